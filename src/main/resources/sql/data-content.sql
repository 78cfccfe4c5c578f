-- Seed rows of the website content part: its menus under top menu 20 (group / screen with its page / the action
-- it calls), the safe page, the company page and a live-studio notice that the screens edit, the counter row 1.
SET NAMES utf8mb4;

INSERT INTO sys_resource (id, text, url) VALUES
('2010', '资讯管理', NULL),
('201010', '市场新闻', 'mims/content/newsList.jsp?type=1'),
('20101001', '资讯操作', 'news.do'),
('201011', '今日行情', 'mims/content/newsList.jsp?type=2'),
('201012', '每周评论', 'mims/content/newsList.jsp?type=3'),
('201013', '每月评论', 'mims/content/newsList.jsp?type=4'),
('201014', '专题报道', 'mims/content/newsList.jsp?type=5'),
('201015', '微站新闻', 'mims/content/newsList.jsp?type=6'),
('201016', '工资新闻', 'mims/content/newsList.jsp?type=8'),
('201017', '工资知识', 'mims/content/newsList.jsp?type=9'),
('201018', '直播建议', 'mims/content/newsList.jsp?type=10'),
('2011', '投资学堂', NULL),
('201110', '投资知识', 'mims/content/investList.jsp?type=1'),
('20111001', '投资学堂操作', 'investment.do'),
('201111', '投资工具', 'mims/content/investList.jsp?type=2'),
('201112', '专业术语', 'mims/content/investList.jsp?type=4'),
('201113', '行情分析', 'mims/content/investList.jsp?type=5'),
('201114', '理财', 'mims/content/investList.jsp?type=7'),
('201115', '安全保障', 'investment.do?method=getSafe&id=1'),
('201116', '直播间公告', 'mims/content/zhiboNoticeList.jsp'),
('2012', '关于易润', NULL),
('201210', '公司简介', 'yr.do?method=getYr&id=1'),
('20121001', '易润操作', 'yr.do'),
('201211', '招聘信息', 'mims/content/recruitmentList.jsp'),
('201212', '大事记', 'mims/content/memorabiliaList.jsp'),
('201213', '发布大事记页面', 'yr.do?method=getMemorabiliaView'),
('2013', '图片管理', NULL),
('201310', '焦点图', 'mims/content/focusPicList.jsp?showAddress=1'),
('20131001', '图片操作', 'focusPic.do'),
('201311', '横幅图', 'mims/content/focusPicList.jsp?showAddress=2'),
('201312', '加盟图', 'mims/content/focusPicList.jsp?showAddress=3'),
('201313', '开户图', 'mims/content/focusPicList.jsp?showAddress=4'),
('201314', '合作伙伴', 'mims/content/focusPicList.jsp?showAddress=5'),
('2014', '收益', NULL),
('201410', '每日播报', 'mims/content/earnList.jsp'),
('20141001', '每日播报操作', 'earn.do'),
('201411', '投资案例', 'mims/content/earnCaseList.jsp?type=1'),
('20141101', '案例操作', 'earnCase.do'),
('201412', '投资技巧', 'mims/content/earnCaseList.jsp?type=2'),
('201413', '微站案例', 'mims/content/earnCaseList.jsp?type=3'),
('201414', '收益测算', 'mims/content/earnReckonList.jsp'),
('20141401', '收益测算操作', 'earnReckon.do'),
('2015', '视频', NULL),
('201510', '视频管理', 'mims/content/vedioList.jsp?path=vedio'),
('20151001', '视频操作', 'vedio.do'),
('201511', '直播室模板', 'mims/content/vedioList.jsp?path=studioTemplate'),
('20151101', '直播室模板操作', 'studioTemplate.do'),
('201512', '每日视频', 'mims/content/vedioDailyList.jsp'),
('20151201', '每日视频操作', 'vedioDaily.do'),
('201513', '直播室公告', 'mims/content/studioNoticeList.jsp'),
('20151301', '直播室公告操作', 'studioNotice.do');

INSERT INTO investment (id, type, title, content, create_date, is_delete, is_publish, create_user) VALUES
(1, 3, '安全保障', '', NOW(), 1, 1, '系统管理员');
INSERT INTO front_article (id, title, content, view_type, is_delete, is_publish, create_user) VALUES
(1, '公司简介', '', '1', 1, 1, '系统管理员');
INSERT INTO zhibo_notice (id, title, content, create_date) VALUES (1, '直播间公告', '', NOW());
INSERT INTO scaler (id, daily, total) VALUES (1, 0, 0);
