-- Seed data: the admin (admin / 00000000), the admin's role, and the menu resources.
-- A password is stored as salt:PBKDF2 hash (SysUserServiceImp.encodePassword); the admin's is that of 00000000.
-- Resource ids are hierarchical, two digits a level: top menu / group / screen (its url) / the action it calls.
SET NAMES utf8mb4;

INSERT INTO department (id, dept_name) VALUES (1, '总经办');
INSERT INTO sys_user (id, user_name, dept_id, is_manager, status) VALUES (1, '系统管理员', 1, 1, '1');
INSERT INTO user_security (user_id, account, pwd, status) VALUES (1, 'admin', 'FwUUs7ZWVr+8pF3Ps3DljA==:Jd+bXENWCE3AVHGfVCzy0VTKBqFAKnCUnNXQh803fdA=', '1');
INSERT INTO sys_role (id, role_name, status, dept_id, remark) VALUES (1, '系统管理员', '1', 1, '全部权限');
INSERT INTO user_role_assign (role_id, user_id) VALUES (1, 1);

INSERT INTO sys_resource (id, text, url) VALUES
('10', '系统管理', NULL),
('20', '网站内容', NULL),
('30', '广告统计', NULL),
('40', '直播间', NULL),
('50', '工资', NULL),
('60', '客户管理', NULL);

INSERT INTO sys_resource (id, text, url) VALUES
('1010', '系统设置', NULL),
('101010', '用户管理', 'mims/sys/userList.jsp'),
('10101001', '用户操作', 'user.do'),
('101011', '角色管理', 'mims/sys/roleList.jsp'),
('10101101', '角色操作', 'role.do'),
('101012', '部门管理', 'mims/sys/deptList.jsp'),
('10101201', '部门操作', 'department.do'),
('101013', '修改密码', 'mims/sys/changePassword.jsp'),
('10101301', '修改密码操作', 'changePassword.do'),
('101014', '资源配置', 'mims/sys/resource.jsp'),
('10101401', '资源操作', 'resource.do'),
('10101402', '资源树', 'treeTest.do'),
('1011', '字典管理', NULL),
('101110', '数据字典', 'mims/sys/dictionaryList.jsp'),
('10111001', '数据字典操作', 'dictionary.do'),
('101111', '地区字典', 'mims/sys/datadictList.jsp'),
('10111101', '地区字典操作', 'datadict.do'),
('101112', '原因字典', 'mims/sys/reasonWasteList.jsp'),
('10111201', '原因字典操作', 'reasonWaste.do'),
('101113', '数据角色', 'mims/sys/dataRoleList.jsp'),
('10111301', '数据角色操作', 'dataRole.do');

-- The admin's role holds every resource; data.sql is loaded after the parts' data-*.sql, so this takes theirs too.
INSERT INTO role_item_assign (role_id, role_item_id) SELECT 1, id FROM sys_resource;
