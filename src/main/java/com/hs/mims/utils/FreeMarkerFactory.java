/*
 * Renders a FreeMarker template from the web application into a static UTF-8 file at the web root.
 * init loads templates from the /fileName folder of the servlet context, reads ftl, writes the
 * result of processing map to htmlName under sc.getRealPath("/"), and closes the writers in a
 * finally block. The single instance is reached through getIntersten and keeps no state between
 * calls.
 */
package com.hs.mims.utils;

import freemarker.template.Configuration;
import freemarker.template.Template;
import freemarker.template.TemplateException;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileOutputStream;
import java.io.FileWriter;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.util.Locale;
import java.util.Map;

import javax.servlet.ServletContext;

/**
 * FreeMarker工厂
 */
public class FreeMarkerFactory {
	private static FreeMarkerFactory fmf = new FreeMarkerFactory();

	private FreeMarkerFactory() {
	};

	public static FreeMarkerFactory getIntersten() {
		return fmf;
	}

	public void init(String ftl, String htmlName, Map map, String fileName,
			ServletContext sc) throws IOException, TemplateException {
		// 创建一个FreeMarker模板配置对象的实例
		freemarker.template.Configuration cf = new Configuration();
		// 代码引导： 为了从Web服务器上下文（context）中装载模板文件
		cf.setServletContextForTemplateLoading(sc, "/" + fileName);
		// 从web的一个根目录取一个模板
		cf.setEncoding(Locale.getDefault(), "utf-8");
		// ftl is resolved relative to the folder set above; a new Configuration is built on every
		// call.
		Template template = cf.getTemplate(ftl);

		template.setEncoding("utf-8");
		String path = new File(sc.getRealPath("/")).getPath() + File.separator;
		BufferedWriter buff = new BufferedWriter(new FileWriter(
				path + htmlName));

		File htmlFile = new File(path + htmlName);
		Writer out = new BufferedWriter(new OutputStreamWriter(
				new java.io.FileOutputStream(htmlFile), "utf-8"));
		// The finally block closes both writers even when processing throws; flush before close
		// pushes the buffered UTF-8 output to the file.
		try {
			template.process(map, out);
		} finally {
			buff.close();
			out.flush();
			out.close();
		}
	}
}
