-- Menus of the CRM part under top menu 60 客户管理: groups, screens (the pages the left menu opens), operations (the .do each screen calls).
SET NAMES utf8mb4;

INSERT INTO sys_resource (id, text, url) VALUES
('6010', '客户订单', NULL),
('601010', '咨询量', 'mims/crm/customerList.jsp'),
('60101001', '客户操作', 'customer.do'),
('60101002', '跟踪记录操作', 'applicationFormLog.do'),
('601011', '账户数据', 'mims/crm/accountList.jsp'),
('601012', '客服工单', 'mims/crm/webLeadList.jsp?state=1&type=1'),
('601013', '待接单', 'mims/crm/webLeadList.jsp?state=2&type=2'),
('601014', '在途单', 'mims/crm/webLeadList.jsp?state=3&type=2'),
('601015', '已开户', 'mims/crm/webLeadList.jsp?state=4&type=2'),
('601016', '客服激活', 'mims/crm/webLeadList.jsp?state=4&type=1'),
('601017', '无效单', 'mims/crm/webLeadList.jsp?state=5&type=2'),
('601018', '客服无效单', 'mims/crm/webLeadList.jsp?state=5&type=1'),
('601019', '已完毕', 'mims/crm/webLeadList.jsp?state=5&type=3'),
('601020', '暂不分配', 'mims/crm/webLeadList.jsp?state=6&type=2'),
('601021', '广告订单', 'mims/crm/webLeadList.jsp?state=7&type=2'),
('601022', '客户查询', 'mims/crm/customerList.jsp?q=queryByPageForCustomer'),
('601023', '网站订单', 'mims/crm/customerList.jsp?q=queryCustomerRecruitForWebPage'),
('601024', '监控首页', 'mims/crm/customerList.jsp?q=queryCustomerDpf'),
('601025', '订单统计', 'mims/crm/statistics.jsp'),
('601026', '导入客户', 'mims/crm/customerExcel.jsp'),
('601027', '派单记录', 'mims/crm/customerLogList.jsp'),
('60102701', '派单记录查询', 'customerLog.do'),
('601028', '流转时间', 'mims/crm/customerProcessList.jsp'),
('60102801', '流转时间查询', 'customerProcess.do'),
('6011', '申请表', NULL),
('601110', '待处理', 'mims/crm/appFormList.jsp?state=1'),
('60111001', '申请表操作', 'applicationForm.do'),
('601111', '客户区', 'mims/crm/appFormList.jsp?state=2'),
('601112', '业务区', 'mims/crm/appFormList.jsp?state=3'),
('601113', '签证', 'mims/crm/appFormList.jsp?state=4'),
('601114', '回证', 'mims/crm/appFormList.jsp?state=5'),
('601115', '外线', 'mims/crm/appFormList.jsp?state=6'),
('601116', '个人申请', 'mims/crm/appPersonalList.jsp'),
('60111601', '个人申请操作', 'applicationPersonal.do'),
('6012', '合约', NULL),
('601210', '合约管理', 'mims/crm/contractList.jsp'),
('60121001', '合约操作', 'contract.do'),
('601211', '导入合约', 'mims/crm/contractExcel.jsp'),
('6013', '客户服务', NULL),
('601310', '公告', 'mims/crm/customList.jsp?type=1&goToPage=notice'),
('60131001', '客户服务操作', 'custom.do'),
('601311', '常见问题', 'mims/crm/customList.jsp?type=2&goToPage=question'),
('601312', '签约', 'mims/crm/signList.jsp'),
('601313', '风险测评', 'mims/crm/customList.jsp?type=4&goToPage=rtest'),
('601314', '微站FAQ', 'mims/crm/customList.jsp?type=5&goToPage=weizhanFAQ'),
('601315', '学习', 'mims/crm/customList.jsp?type=8&goToPage=study'),
('601316', '关于我们', 'custom.do?method=getTouch&id=1'),
('601317', '专业产品', 'mims/crm/productList.jsp');

-- the 关于我们 article that getTouch/saveTouch edit
INSERT INTO customer_service (id, type, is_publish, is_delete, create_date, create_user) VALUES (1, 6, 1, 1, '2026-01-01 00:00:00', 'admin');

-- the number that the daily SMS report (TaskSendMsgServiceImp.sendCustomerMsg) goes to
INSERT INTO send_msg (type, enable, mobile) VALUES (1, 1, '13800000000');
