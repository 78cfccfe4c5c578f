/*
 * Saves uploaded multipart files to fixed local directories under names built from the current
 * time plus a random number. uploadVedio also reads the form fields into a Vedio bean, and
 * uploadExcel returns the saved file's path. Both use the same parsing setup: parts larger than
 * the threshold are buffered to disk in a "buffer" subdirectory, and the whole request has a size
 * cap.
 */
package com.hs.core.utils;

import com.hs.dolphin.sys.utils.DateUtil;
import com.hs.mims.domain.front.Vedio;

import java.io.File;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Random;

import javax.servlet.http.HttpServletRequest;

import org.apache.commons.fileupload.FileItem;
import org.apache.commons.fileupload.disk.DiskFileItemFactory;
import org.apache.commons.fileupload.servlet.ServletFileUpload;
import org.apache.commons.lang.math.NumberUtils;

public class VedioUpload {
	public static Vedio uploadVedio(HttpServletRequest request) throws Exception{
        File  uploadPath = new File("/opt/vedio/");
        if(!uploadPath.exists()){
            uploadPath.mkdirs();
        }
        File tempPathFile = new File("/opt/vedio/buffer");
        if(!tempPathFile.exists()){
            tempPathFile.mkdirs();
        }

        Random random = new Random();
	    // The prefix is the 14-digit timestamp from getFullTimeShow followed by a random 0 to 9998
	    // without zero padding, so it has 15 to 18 digits. One prefix is shared by the video and
	    // its image.
	    String prefix=getFullTimeShow(new Date())+new Integer(random.nextInt(9999)).toString();
	    String vedioName=prefix+".flv",imgName=prefix+".jpg";
        DiskFileItemFactory factory = new DiskFileItemFactory();
	    // Parts larger than 9,096,000 bytes spill to tempPathFile instead of being kept in memory.
	    factory.setSizeThreshold(9096000);
	    factory.setRepository(tempPathFile);
	    ServletFileUpload  upload = new ServletFileUpload(factory);
	    // Caps the whole request at 921,600,000 bytes. A larger request makes parseRequest throw.
	    upload.setSizeMax(921600*1000);
	    @SuppressWarnings("unchecked")
        List<FileItem> items = upload.parseRequest(request);
	    Iterator<FileItem> i = items.iterator();
	    Vedio bean=new Vedio();
	    while (i.hasNext ()) {
	        FileItem fi = i.next();
	        String fileName = fi.getName ();
	        if (fileName != null && !"".equals(fileName)) {
	        	File  fullFile = null ;
                // The part's content type decides the role. Any "image" type is saved as the .jpg
                // name, and everything else as the .flv name. A second file of the same kind
                // overwrites the first under the same name.
                if(fi.getContentType().startsWith("image")){
                   fullFile = new File(imgName);
                   bean.setImgPath(imgName);
                }else{
                   fullFile = new File(vedioName);
                   bean.setPath(vedioName);
                }
	            File savedFile = new File(uploadPath, fullFile.getName());
	            fi.write (savedFile);
	        } if(fi.isFormField()){
	        	// Field values are re-read as ISO-8859-1 bytes and decoded as UTF-8, which
	        	// recovers UTF-8 text that was decoded as Latin-1.
	        	System.out.println("<<<<"+fi.getFieldName()+"==="+new String(fi.getString().getBytes("iso-8859-1"),"utf-8")+">>>>");
	        	if(fi.getFieldName().equals("title"))
	        		bean.setTitle(new String(fi.getString().getBytes("iso-8859-1"),"utf-8"));
	        	if(fi.getFieldName().equals("alt"))
	        		bean.setAlt(new String(fi.getString().getBytes("iso-8859-1"),"utf-8"));
	        	if(fi.getFieldName().equals("datestr"))
	        		bean.setDatestr(new String(fi.getString().getBytes("iso-8859-1"),"utf-8"));
	        	if(fi.getFieldName().equals("source"))
	        		bean.setSource(new String(fi.getString().getBytes("iso-8859-1"),"utf-8"));
	        	// praiseNum is set only when the raw value is all digits, so an empty or
	        	// non-numeric field leaves it unset.
	        	if(fi.getFieldName().equals("praiseNum") && NumberUtils.isDigits(fi.getString()))
	        		bean.setPraiseNum(Integer.parseInt(new String(fi.getString().getBytes("iso-8859-1"),"utf-8")));
	        }
	    }
		return bean;
	}

	public static String uploadExcel(HttpServletRequest request) throws Exception{
		File  uploadPath = new File("d:/opt/img/");
		if(!uploadPath.exists()){
			uploadPath.mkdirs();
		}
		File tempPathFile = new File("d:/opt/img/buffer/");
		if(!tempPathFile.exists()){
			tempPathFile.mkdirs();
		}

		Random random = new Random();
		// Every file part in the request is written to this single name, so with several files the
		// last one wins.
		String name=getFullTimeShow(new Date())+new Integer(random.nextInt(9999)).toString()+".xls";
		DiskFileItemFactory factory = new DiskFileItemFactory();
		factory.setSizeThreshold(9096000);
		factory.setRepository(tempPathFile);
		ServletFileUpload  upload = new ServletFileUpload(factory);
		upload.setSizeMax(819200*1000);
		@SuppressWarnings("unchecked")
		List<FileItem> items = upload.parseRequest(request);
		Iterator<FileItem> i = items.iterator();
		while (i.hasNext ()) {
			FileItem fi = i.next();
			String fileName = fi.getName ();
			if (fileName != null && !"".equals(fileName)) {
				File  fullFile = new File(name);
				File savedFile = new File(uploadPath, fullFile.getName());
				fi.write (savedFile);
			}
		}
		// Returns the full path, not just the name.
		return "d:/opt/img/" + name;
	}

	/**
	 * Builds a 14-digit timestamp by taking the year, month, day, hour, minute and second at fixed
	 * offsets of the DateUtil string, which dropping the separators between them. The offsets
	 * assume the layout "yyyy-MM-dd HH:mm:ss".
	 */
	private static String getFullTimeShow(Date date){
	    String dateTime= DateUtil.toDateTimeString(new Date());
	    StringBuilder sb=new StringBuilder();
	    sb.append(dateTime.substring(0,4));
	    sb.append(dateTime.substring(5,7));
	    sb.append(dateTime.substring(8,10));
	    sb.append(dateTime.substring(11,13));
	    sb.append(dateTime.substring(14,16));
	    sb.append(dateTime.substring(17,19));
        return sb.toString();
    }
}
