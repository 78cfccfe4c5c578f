/*
 * Shared page script.
 * ListPage fills a table from a queryByPage-style JSON Page ({data:[...], currentPage, totalCount, totalPageCount})
 * and pages through it, posting the fields of the search form with currentPage and limit:
 *   new ListPage({url: 'user.do?method=queryUserPage', table: 'list', form: 'search',
 *     columns: [['userName', '姓名'], ['deptName', '部门']],
 *     actions: function (row) { return '<a href="...">编辑</a>'; }}).load(1);
 */
function ajax(url, data, callback) {
	var xhr = new XMLHttpRequest();
	xhr.open('POST', url, true);
	xhr.setRequestHeader('Content-Type', 'application/x-www-form-urlencoded;charset=UTF-8');
	xhr.onreadystatechange = function () {
		if (xhr.readyState == 4) callback(xhr.responseText);
	};
	xhr.send(data || '');
}

function formData(formId) {
	var form = document.getElementById(formId), parts = [];
	if (!form) return '';
	for (var i = 0; i < form.elements.length; i++) {
		var e = form.elements[i];
		if (!e.name || ((e.type == 'checkbox' || e.type == 'radio') && !e.checked)) continue;
		parts.push(encodeURIComponent(e.name) + '=' + encodeURIComponent(e.value));
	}
	return parts.join('&');
}

function escapeHtml(value) {
	return value == null ? '' : String(value).replace(/&/g, '&amp;').replace(/</g, '&lt;').replace(/>/g, '&gt;');
}

function ListPage(options) {
	this.options = options;
	this.limit = options.limit || 10;
}

ListPage.prototype.load = function (currentPage) {
	var self = this, o = this.options;
	var data = formData(o.form);
	data += (data ? '&' : '') + 'currentPage=' + currentPage + '&limit=' + this.limit;
	ajax(o.url, data, function (text) {
		var page = JSON.parse(text);
		var rows = page.data || [];
		var html = '<tr>';
		for (var c = 0; c < o.columns.length; c++) html += '<th>' + o.columns[c][1] + '</th>';
		if (o.actions) html += '<th>操作</th>';
		html += '</tr>';
		for (var r = 0; r < rows.length; r++) {
			html += '<tr>';
			for (var c = 0; c < o.columns.length; c++) html += '<td>' + escapeHtml(rows[r][o.columns[c][0]]) + '</td>';
			if (o.actions) html += '<td>' + o.actions(rows[r]) + '</td>';
			html += '</tr>';
		}
		// no more pages than the rows asked for make: a whole list asked for at once is one page
		var pages = Math.min(page.totalPageCount || 1, Math.ceil(page.totalCount / self.limit) || 1), cur = page.currentPage || 1;
		html += '<tr><td colspan="' + (o.columns.length + 1) + '">共 ' + page.totalCount + ' 条 第 ' + cur + '/' + pages + ' 页 ';
		if (cur > 1) html += '<a href="javascript:void(0)" data-page="' + (cur - 1) + '">上一页</a> ';
		if (cur < pages) html += '<a href="javascript:void(0)" data-page="' + (cur + 1) + '">下一页</a>';
		html += '</td></tr>';
		var table = document.getElementById(o.table);
		table.innerHTML = html;
		var links = table.querySelectorAll('a[data-page]');
		for (var i = 0; i < links.length; i++) {
			links[i].onclick = function () { self.load(parseInt(this.getAttribute('data-page'))); };
		}
	});
};
