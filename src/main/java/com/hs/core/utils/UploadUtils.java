/*
 * Stores uploaded files either on local disk under the fixed root /opt/img/ or on an FTP server
 * whose host and login come from Settings. Multipart requests are parsed with SmartUpload and
 * written through makedir and the two saveFile overloads into per-day folders with time-based
 * names. Each FTP method opens its connection through setFTPClient, switches to binary mode,
 * stores under image/, img/, file/ or the server root, and disconnects in a finally block.
 * Failures are often printed and turned into null, a status string or a partial result, while
 * saveFile(InputStream), ftpUpload and uploadLogo throw RuntimeException.
 */
package com.hs.core.utils;

import com.hs.dolphin.sys.utils.DateUtil;
import com.jspsmart.upload.SmartFile;
import com.jspsmart.upload.SmartFiles;
import com.jspsmart.upload.SmartUpload;
import com.jspsmart.upload.SmartUploadException;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;

import javax.servlet.ServletConfig;
import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.commons.io.FileUtils;
import org.apache.commons.io.IOUtils;
import org.apache.commons.lang.RandomStringUtils;
import org.apache.commons.net.ftp.FTPClient;
import org.apache.struts.action.ActionServlet;


public class UploadUtils {
	/**
	 * 538,624 bytes (526 × 1024), used as the copy chunk in both stream-saving methods, as the
	 * per-file upload limit in the ActionServlet uploadFiles and in uploadFilesToDataBase, and as
	 * the size of the array those byte-returning methods fall back to.
	 */
	public static final int BUFFERLEN = 526 * 1024;
	/**
	 * 相对于服务器根目录的相对路径
	 */
	private static final String BASE_PATH_DATABASE = "upload/";
	/**
	 * 保存时绝对路径
	 */
	private static final String BASE_PATH_SAVE = "/opt/img/";
	/**
	 *入库路径
	 *一般情况下和Base_Path_Save保持一致
	 */
	private static final String BASE_PATH_ROOT_GET = "/img/";
	/**
	 * 存文件到绝对目录.
	 * 
	 * @param inputStream
	 *            输出文件流
	 * @param path
	 *            保存全路径
	 */
	public static void saveFile(InputStream inputStream, String path) {
		// Each pass reads at most BUFFERLEN bytes and read gives -1 only at end of stream; the
		// output file is created before the loop, so an empty stream still leaves an empty file at
		// path.
		byte[] buffer = new byte[BUFFERLEN];
		int readedLen = 0;
		OutputStream out = null;
		try {
			out = new FileOutputStream(path);
			while ((readedLen = inputStream.read(buffer, 0, BUFFERLEN)) != -1) {
				try {
					out.write(buffer, 0, readedLen);
				} catch (Exception e) {
					System.out.println(e.getMessage());
					// The write error is rethrown unchecked; since it is not an IOException it
					// skips the outer catch and goes straight to finally.
					throw new RuntimeException(e);
				}
			}
			// Both streams are closed here on success and again quietly in finally, where
			// closeQuietly swallows any error; the caller's inputStream is therefore closed
			// however the method ends.
			out.close();
			inputStream.close();
		} catch (IOException ioe) {
			System.out.println(ioe.getMessage());
			throw new RuntimeException(ioe);
		} finally {
			IOUtils.closeQuietly(out);
			IOUtils.closeQuietly(inputStream);
		}
	}
	
	private static void setFTPClient(FTPClient ftpClient) throws IOException {
		// Connects to ftp.host, then logs in with ftp.user and ftp.password; a rejected login
		// becomes an IOException carrying the server's reply text. The client stays connected
		// either way, so every caller disconnects in its own finally block.
		ftpClient.connect(Settings.get("ftp.host"));// FTP 服务器地址
		if (!ftpClient.login(Settings.get("ftp.user"), Settings.get("ftp.password"))) {// FTP 登录用户名和密码
			throw new IOException("FTP登录失败：" + ftpClient.getReplyString());
		}
	}
	
	/**
	 * 存文件到绝对目录.
	 * 
	 * @param inputStream
	 *            输出文件流
	 * @param path
	 *            保存全路径
	 * @return 返回文件的byte[]
	 */
	public static byte[] saveFileToDataBase(InputStream inputStream, String path) {
		// On any failure this BUFFERLEN-sized scratch array is what gets returned, holding zeros
		// or whatever the last read left in it.
		byte[] buffer = new byte[BUFFERLEN];
		int readedLen = 0;
		try {
			OutputStream out = new FileOutputStream(path);
			while ((readedLen = inputStream.read(buffer, 0, BUFFERLEN)) != -1) {
				out.write(buffer, 0, readedLen);
			}
			out.close();
			inputStream.close();
			// The written file is read back from disk so the returned array has the file's exact
			// length rather than the buffer's.
			return FileUtils.readFileToByteArray(new File(path));
		} catch (Exception e) {
			System.out.println(e.getMessage());
		}
		return buffer;
	}

	/**
	 * 保存文件到Web的相对的文件目录.
	 * 
	 * @param inputStream
	 *            文件输出的流
	 * @param modulePath
	 *            需要输出到的相对目录
	 * @param fileRealName
	 *            输出的文件原来的名称
	 * @return 返回在文件的前缀目录，供入库使用.
	 */
	public synchronized static String saveWebFile(InputStream inputStream,
			String modulePath, String fileRealName) {
		// Delegates with isReName true, so the stored name is built from the time, four random
		// letters and the original extension.
		return saveWebFile(inputStream, modulePath, fileRealName, true);
	}

	/**
	 * 保存文件到Web的相对的文件目录.
	 * 
	 * @param inputStream
	 *            输出文件的流
	 * @param modulePath
	 *            需要输出到的相对目录
	 * @param fileRealName
	 *            输出的文件原来的名称
	 * @param isReName
	 *            是否需要重新命名，为false的时候将以fileRealName命名
	 * @return 返回在文件的前缀目录，供入库使用.
	 */
	public synchronized static String saveWebFile(InputStream inputStream,
			String modulePath, String fileRealName, boolean isReName) {
		// Delegates with moreFilePath true, so the file lands in a yyyyMMdd subfolder.
		return saveWebFile(inputStream, modulePath, fileRealName, isReName, true);
	}

	/**
	 * 保存文件到Web目录，将相对的文件地址返回.
	 * 
	 * @param inputStream
	 *            输出文件的流
	 * @param modulePath
	 *            需要输出到的相对目录
	 * @param fileRealName
	 *            输出的文件原来的名称
	 * @param isReName
	 *            是否需要重新命名，为false的时候将以fileRealName命名
	 * @param moreFilePath
	 *            true 将根据Date创建文件夹
	 * @return 返回在文件的前缀目录，供入库使用.
	 */
	public synchronized static String saveWebFile(InputStream inputStream,
			String modulePath, String fileRealName, boolean isReName,
			boolean moreFilePath) {
		String dataFileName = "";// 需要存储库的文件路径
		String basePath = BASE_PATH_SAVE;
		// Without an input stream nothing is written and null is returned. modulePath is
		// dereferenced outside the try, so a null modulePath throws instead of returning null.
		if (inputStream!=null && basePath!=null) {
			
		
			// Both separator styles become the platform one, so the later endsWith, startsWith and
			// prefix stripping deal with a single character.
			basePath = basePath.replace("/", File.separator);
			basePath = basePath.replace("\\", File.separator);
			if (!basePath.endsWith(File.separator)) {
				basePath += File.separator;
			}
	
			modulePath = modulePath.replace("/", File.separator);
			modulePath = modulePath.replace("\\", File.separator);
			// A leading separator is dropped so modulePath is appended under basePath without a
			// doubled separator.
			if (modulePath.startsWith(File.separator)) {
				modulePath = modulePath.substring(1);
			}
			dataFileName = basePath + modulePath;
			if (!dataFileName.endsWith(File.separator)) {
				dataFileName += File.separator;
			}
			Date date = new Date();
			DateFormat dateFormat = new SimpleDateFormat("yyyyMMdd");
			DateFormat timeFormat = new SimpleDateFormat("HHmmss");
			String dateFolder = dateFormat.format(date);
			String timeFile = timeFormat.format(date);
			// With renaming the name becomes HHmmss, four random letters and a dash, e.g.
			// 153012QwEr-; the letters make two saves in the same second unlikely to collide.
			if (isReName) {
				timeFile += RandomStringUtils.randomAlphabetic(4) + "-";
			} else {
				// Without renaming the caller's name is used unchanged and the extension step
				// below is skipped, so the name must already carry its extension.
				timeFile = fileRealName;
			}
			
			try {
				if (moreFilePath) {
					dataFileName += dateFolder + File.separator;
				}
				
				// The directory is created before the file name is appended; otherwise makedir
				// would create a directory bearing the file's own name.
				makedir(dataFileName);
				dataFileName += timeFile;
				if (isReName && fileRealName!=null && fileRealName.trim().length()>0) {
					// Takes the extension from the last dot, so a.b.jpg gives .jpg; a name with no
					// dot makes substring(-1) throw, and the catch turns that into null.
					dataFileName += fileRealName.substring(fileRealName.lastIndexOf('.'));
				}
				saveFile(inputStream, dataFileName);
				// Cuts off the base root and converts separators to slashes: with modulePath
				// news/, renaming and date folders on, /opt/img/news/<yyyyMMdd>/153012QwEr-.jpg is
				// returned as news/<yyyyMMdd>/153012QwEr-.jpg.
				return dataFileName.substring(basePath.length()).replace("\\",
						"/");
			} catch (Exception e) {
				// Any failure, including the unchecked exception saveFile throws on a write error,
				// yields null.
				return null;
			}
		}
		return null;
	}

	/**
	 * 以绝对目录创建文件夹
	 * @param path
	 *            文件夹路径:相对路径(相对于程序所在目录)
	 */
	public static void makedir(String path) {
		File dir = new File(path);
		if (!dir.exists()) {
			try {
				// mkdirs also creates missing parents; its false result is ignored and errors are
				// swallowed, so a directory that cannot be made shows up only as a later failed
				// write.
				dir.mkdirs();
			} catch (Exception ex) {
			}
		}
	}

	/**
	 * 保存文件.
	 * 
	 * @param file
	 *            保存的文件域
	 * @param path
	 *            文件保存的路径与名称,这里可以是相对路径,也可以是绝对路径
	 */
	public static void saveFile(SmartFile file, String path) {
		try {
			file.saveAs(path);
		} catch (Exception ex) {
			// Errors from saveAs are printed and not rethrown, so the caller gets no signal that
			// the save failed.
			ex.printStackTrace();
		}
	}


	/**
	 * 文件类型的判断
	 * 
	 * @param fileExt
	 *            文件的扩展名
	 * @return boolean 是否通过匹配
	 */
	public static boolean checkFileType(String fileExt, String checkType) {
		// Three slots fit the longest list; shorter lists leave null slots, which never equal
		// fileExt. Code 1 allows jpg, gif and bmp, 2 allows swf, 3 allows rm, rmvb and wmv, and
		// any other code leaves every slot null so the check fails. Matching is case-sensitive; a
		// null checkType or fileExt throws.
		String[] array = new String[3];
		if (checkType.equals("1")) {
			array[0] = "jpg";
			array[1] = "gif";
			array[2] = "bmp";
		} else if (checkType.equals("2")) {
			array[0] = "swf";
		} else if (checkType.equals("3")) {
			array[0] = "rm";
			array[1] = "rmvb";
			array[2] = "wmv";
		}
		for (int i = 0; i < array.length; i++) {
			if (fileExt.equals(array[i])) { // 允许 的文件类型
				return true;
			}
		}
		return false;
	}

	/**
	 * 通过jspsmartupload上传组件上传文件
	 * 
	 * @param servlet
	 *            the servlet
	 * @param request
	 *            the request
	 * @param response
	 *            the response
	 * @param path
	 *            the path
	 * @param fileNamePrefix
	 *            the file name prefix
	 * @return the smart upload
	 */
	public static String getSmartUpload(ServletConfig servlet,
			HttpServletRequest request, HttpServletResponse response,
			String path, String fileNamePrefix) {
		return getSmartUpload(servlet, request, response, path, fileNamePrefix,
				null);
	}


	/**
	 * Gets the smart upload.
	 * 
	 * @param servlet
	 *            the servlet
	 * @param request
	 *            the request
	 * @param response
	 *            the response
	 * @param path
	 *            the path
	 * @param fileNamePrefix
	 *            the file name prefix
	 * @param fileType
	 *            the file type
	 * @return the smart upload
	 */
	public static String getSmartUpload(ServletConfig servlet,
			HttpServletRequest request, HttpServletResponse response,
			String path, String fileNamePrefix, String fileType) {
		String filePath = "";
		String newName = "";
		Date date = new Date();
		SmartFile file = null;
		DateFormat dateFormat = new SimpleDateFormat("yyyyMMdd");
		// The date folder is computed once, so the saved location and the returned path name the
		// same day.
		String dateFolder = dateFormat.format(date);
		try {
			SmartUpload smartUpload = new SmartUpload();
			// Parses the body with the request's character encoding after setting SmartUpload's
			// per-file limit to 1,077,248 bytes (1052 × 1024) and total limit to 3,231,744 bytes
			// (3156 × 1024).
			smartUpload.initialize(servlet, request, response, request
					.getCharacterEncoding());
			smartUpload.setMaxFileSize(1052 * 1024);
			smartUpload.setTotalMaxFileSize(3156 * 1024);
			smartUpload.upload();
			file = smartUpload.getFiles().getFile(0);
			// Only the first file is used. Results in order: noExit for an empty file, errorSize
			// at 500,000 bytes or more, error for a disallowed extension, null on an upload, I/O
			// or servlet exception, otherwise the relative path.
			if (file.getSize() == 0) {
				return "noExit";
			}
			if (file.getSize() >= 500000) {
				return "errorSize";
			}
			// The file name's characters are encoded as GBK and those bytes decoded as UTF-8; the
			// result is the stored file name.
			newName = new String(file.getFileName().getBytes("GBK"), "utf-8");
			// A null fileType skips the extension check; otherwise the extension is lowercased
			// before matching.
			if (fileType != null) {
				if (!UploadUtils.checkFileType(file.getFileExt().toLowerCase(), fileType)) {
					return  "error";
				}
			}
			if (!file.isMissing()) {
				// path is joined directly to the date folder, so path img/ gives img/<yyyyMMdd>/
				// under BASE_PATH_SAVE.
				filePath = path + dateFolder + File.separator;
				String namePath = BASE_PATH_SAVE + filePath;
				makedir(namePath);
				namePath += newName;
				saveFile(file, namePath);
			}
		} catch (SmartUploadException e) {
			e.printStackTrace();
			return null;
		} catch (IOException e) {
			e.printStackTrace();
			return null;
		} catch (ServletException e) {
			e.printStackTrace();
			return null;
		}
		// The returned path omits BASE_PATH_SAVE and always uses a forward slash before the name,
		// whatever File.separator is: path img/ and name a.jpg give img/<yyyyMMdd>/a.jpg.
		filePath = path + dateFolder + "/" + newName;
		return filePath;
	}


	
	/**
	 * 将本地文件发送至ftp服务器的image目录
	 * @param upFile
	 * @return filename  文件名（按时间和随机数生成）
	 */
	public static String getSmartUpload(File upFile) {
		String filePath = "";
		ByteArrayInputStream bi = null;
		FTPClient ftpClient = new FTPClient(); 
		Random random = new Random();
		try {
			// A 14-digit timestamp from getFullTimeShow plus an unpadded random number from 0 to
			// 9998, so the name is 15 to 18 digits before .jpgx.
			String filename = getFullTimeShow(new Date())+new Integer(random.nextInt(9999)).toString()+".jpgx"; // 文件名
			filePath=filename;
			setFTPClient(ftpClient);
			// Each upload starts from the server root so the image/ prefix passed to storeFile is
			// resolved from there.
			ftpClient.changeWorkingDirectory("/");
			ftpClient.setBufferSize(1024*256);
			ftpClient.setControlEncoding("utf-8");
			// Binary mode sends bytes unchanged; the FTP default ASCII mode may alter line
			// endings.
			ftpClient.setFileType(FTPClient.BINARY_FILE_TYPE);
			// The whole file is read into memory before sending.
			bi = new ByteArrayInputStream(FileUtils.readFileToByteArray(upFile));
			// storeFile reports failure by returning false, so it is raised as an IOException to
			// reach the catch and return null.
			if (!ftpClient.storeFile("image/"+filePath, bi)) {
				throw new IOException("FTP上传失败：" + ftpClient.getReplyString());
			}
		} catch (IOException e) {
			e.printStackTrace();
			return null;
		} finally {  
			IOUtils.closeQuietly(bi);
	        // Disconnect runs whether or not the upload worked; an error while disconnecting is
	        // rethrown unchecked and replaces the method's result.
	        try {  
	            if (ftpClient.isConnected()) {  
	                ftpClient.disconnect();  
	            }  
	        } catch (IOException e) {  
	        	e.printStackTrace();
	            throw new RuntimeException("关闭FTP连接发生异常！", e);  
	        }  
	    }
		// Only the generated name is returned, without the image/ directory.
		return filePath;
	}
	
	/**
	 * 将本地文档发送至ftp服务器的file目录
	 * @param upFile
	 * @return filename  文件名（按时间和随机数生成）
	 */
	public static String getPDFSmartUpload(File upFile) {
		String filePath = "";
		ByteArrayInputStream bi = null;
		FTPClient ftpClient = new FTPClient(); 
		Random random = new Random();
		try {
			// Same naming as the image upload but ending in .PDF, and stored under file/.
			String filename = getFullTimeShow(new Date())+new Integer(random.nextInt(9999)).toString()+".PDF"; // 文件名
			filePath=filename;
			setFTPClient(ftpClient);
			ftpClient.changeWorkingDirectory("/");
			ftpClient.setBufferSize(1024*256);
			ftpClient.setControlEncoding("utf-8");
			ftpClient.setFileType(FTPClient.BINARY_FILE_TYPE);
			bi = new ByteArrayInputStream(FileUtils.readFileToByteArray(upFile));
			if (!ftpClient.storeFile("file/"+filePath, bi)) {
				throw new IOException("FTP上传失败：" + ftpClient.getReplyString());
			}
		} catch (IOException e) {
			e.printStackTrace();
			return null;
		} finally {  
			IOUtils.closeQuietly(bi);
	        try {  
	            if (ftpClient.isConnected()) {  
	                ftpClient.disconnect();  
	            }  
	        } catch (IOException e) {  
	        	e.printStackTrace();
	            throw new RuntimeException("关闭FTP连接发生异常！", e);  
	        }  
	    }
		return filePath;
	}
	
	/**
	 * 通过jspsmartupload上传组件上传多个文件
	 * 发送文件至ftp服务器的img目录
	 * @param smartUpload
	 * @return 各文件保存的文件名
	 */
	public static String[] getMuitSmartUpload(SmartUpload smartUpload, ServletConfig servlet,
			HttpServletRequest request, HttpServletResponse response, String oldPath) {
		// One slot per uploaded part; a slot stays null for a missing file or for any file not
		// reached because an FTP error ended the loop.
		String[] filePaths = new String[smartUpload.getFiles().getCount()];
		String filePath = "";
		ByteArrayInputStream bi = null;
		FTPClient ftpClient = new FTPClient(); 
		Random random = new Random();
		try {
			for (int i = 0; i < smartUpload.getFiles().getCount(); i++) {
				// Copies the content byte by byte into an array of its exact size, before the
				// missing check.
				byte[] bytArray = new byte[smartUpload.getFiles().getFile(i).getSize()];
				for (int k = 0; k < smartUpload.getFiles().getFile(i).getSize(); k++) {
					bytArray[k] = smartUpload.getFiles().getFile(i).getBinaryData(k);
				}
				if (!smartUpload.getFiles().getFile(i).isMissing()) {
					String name = getFullTimeShow(new Date())+new Integer(random.nextInt(9999)).toString()+".jpgx"; // 文件名
					// With oldPath every present file is stored under that one remote name, each
					// later file sent to the same name; otherwise each gets a fresh
					// time-plus-random name.
					if(oldPath != null){
						filePath=oldPath;
					}else{
						filePath=name;
					}
					// The connection is opened for the first present file and reused for the rest.
					if (!ftpClient.isConnected()) {
						setFTPClient(ftpClient);
					}
					ftpClient.changeWorkingDirectory("/");
					ftpClient.setBufferSize(1024*256);
					ftpClient.setControlEncoding("utf-8");
					ftpClient.setFileType(FTPClient.BINARY_FILE_TYPE);
					bi = new ByteArrayInputStream(bytArray);
					// Files go to img/ here, while the single-file image uploads use image/.
					if (!ftpClient.storeFile("img/"+filePath, bi)) {
						throw new IOException("FTP上传失败：" + ftpClient.getReplyString());
					}
					if(oldPath != null){
						filePath=oldPath;
					}else{
						filePath=name;
					}
					filePaths[i] = filePath;
				}
			}
		} catch (IOException e) {
			// The FTP error is only printed; the caller receives the array with the slots filled
			// before it.
			e.printStackTrace();
		} finally {  
			IOUtils.closeQuietly(bi);
	        try {  
	            if (ftpClient.isConnected()) {  
	                ftpClient.disconnect();  
	            }  
	        } catch (IOException e) {  
	        	e.printStackTrace();
	            throw new RuntimeException("关闭FTP连接发生异常！", e);  
	        }  
	    }
		return filePaths;
	}
	
	/**
	 * 通过jspsmartupload上传组件上传多个文档
	 * 发送文件至ftp服务器的file目录
	 * @param smartUpload
	 * @return 各文件保存的文件名
	 */
	public static String[] getMuitPdfSmartUpload(SmartUpload smartUpload, ServletConfig servlet,
			HttpServletRequest request, HttpServletResponse response, String oldPath) {
		String[] filePaths = new String[smartUpload.getFiles().getCount()];
		String filePath = "";
		ByteArrayInputStream bi = null;
		FTPClient ftpClient = new FTPClient(); 
		Random random = new Random();
		try {
			for (int i = 0; i < smartUpload.getFiles().getCount(); i++) {
				byte[] bytArray = new byte[smartUpload.getFiles().getFile(i).getSize()];
				for (int k = 0; k < smartUpload.getFiles().getFile(i).getSize(); k++) {
					bytArray[k] = smartUpload.getFiles().getFile(i).getBinaryData(k);
				}
				if (!smartUpload.getFiles().getFile(i).isMissing()) {
					// Same flow as getMuitSmartUpload but named with .pdf and stored under file/.
					String name = getFullTimeShow(new Date())+new Integer(random.nextInt(9999)).toString()+".pdf"; // 文件名
					if(oldPath != null){
						filePath=oldPath;
					}else{
						filePath=name;
					}
					if (!ftpClient.isConnected()) {
						setFTPClient(ftpClient);
					}
					ftpClient.changeWorkingDirectory("/");
					ftpClient.setBufferSize(1024*256);
					ftpClient.setControlEncoding("utf-8");
					ftpClient.setFileType(FTPClient.BINARY_FILE_TYPE);
					bi = new ByteArrayInputStream(bytArray);
					if (!ftpClient.storeFile("file/"+filePath, bi)) {
						throw new IOException("FTP上传失败：" + ftpClient.getReplyString());
					}
					if(oldPath != null){
						filePath=oldPath;
					}else{
						filePath=name;
					}
					filePaths[i] = filePath;
				}
			}
		} catch (IOException e) {
			e.printStackTrace();
		} finally {  
			IOUtils.closeQuietly(bi);
	        try {  
	            if (ftpClient.isConnected()) {  
	                ftpClient.disconnect();  
	            }  
	        } catch (IOException e) {  
	        	e.printStackTrace();
	            throw new RuntimeException("关闭FTP连接发生异常！", e);  
	        }  
	    }
		return filePaths;
	}
	
	/**
	 * 通过Smart上传组件上传多个文件.
	 * 
	 * @param servlet
	 *            the servlet
	 * @param request
	 *            the request
	 * @param response
	 *            the response
	 * @param path
	 *            相对某路径
	 * @param fileNamePrefix
	 *            文件名的前缀
	 * @return Map
	 */
	public static Map uploadFiles(ServletConfig servlet,
			HttpServletRequest request, HttpServletResponse response,
			String path, String fileNamePrefix) {
		String returnPath = "";
		String filePath = "";
		Map<String, String> resultMap = new HashMap<String, String>();
		Date date = new Date();
		DateFormat dateFormat = new SimpleDateFormat("yyyyMMdd");
		DateFormat timeFormat = new SimpleDateFormat("HHmmss");
		String dateFolder = dateFormat.format(date);
		String timeFile = timeFormat.format(date);
		SmartFile file = null;
		try {
			SmartUpload smartUpload = new SmartUpload();
			smartUpload.initialize(servlet, request, response, request
					.getCharacterEncoding());
			smartUpload.setMaxFileSize(1052 * 1024);
			smartUpload.setTotalMaxFileSize(3156 * 1024);
			smartUpload.upload();
			// Keys are file plus the part's index among all parts, so a missing part leaves a gap,
			// e.g. file0 and file2 with no file1.
			int length = smartUpload.getFiles().getCount();
			for (int i = 0; i < length; i++) {
				file = smartUpload.getFiles().getFile(i);
				if (file.isMissing()) {
					continue;
				}
				// path must begin with BASE_PATH_SAVE, since that prefix is cut from the saved
				// path below; one HHmmss stamp is shared by all files and the index keeps names
				// apart.
				filePath = path + File.separator + dateFolder + File.separator;
				makedir(filePath);
				// With path /opt/img/doc, prefix p, index 0 and extension png on Unix, the file is
				// saved as /opt/img/doc/<yyyyMMdd>/p_<HHmmss>_0.png and file0 maps to
				// doc/<yyyyMMdd>/p_<HHmmss>_0.png.
				filePath += fileNamePrefix + "_" + timeFile + "_" + i + "."
						+ file.getFileExt();
				saveFile(file, filePath);
				// A path shorter than BASE_PATH_SAVE makes substring throw an unchecked exception,
				// which none of the catches below handle.
				returnPath = filePath.substring(BASE_PATH_SAVE.length());
				returnPath = returnPath.replace("\\", "/");
				resultMap.put("file" + i, returnPath);
			}
			return resultMap;
		} catch (SmartUploadException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		} catch (ServletException e) {
			e.printStackTrace();
		}
		// After an upload exception the map holds only the entries added before it, possibly none.
		return resultMap;
	}

	/**
	 * Upload files.
	 * 
	 * @param servlet
	 *            the servlet
	 * @param request
	 *            the request
	 * @param response
	 *            the response
	 * @param path
	 *            the path
	 * @param fileNamePrefix
	 *            the file name prefix
	 * @return the string
	 */
	public static String uploadFiles(ActionServlet servlet,
			HttpServletRequest request, HttpServletResponse response,
			String path, String fileNamePrefix) {
		SmartUpload smartUpload = new SmartUpload();
		Date date = new Date();
		SmartFile file = null;
		String dateFolder = DateUtil.getStringDateNoTime(date);
		// One DateUtil time string is shared by every file; names differ by index.
		String timeFile = DateUtil.getStringTime(date);// 因为有可能上传多个文件，所以以时间作为标示
		// Until a file is saved this is the bare date directory, which is what gets returned if
		// nothing is saved or an exception comes first.
		String filePath = path + dateFolder + File.separator;
		try {
			smartUpload.initialize(servlet, request, response, request
					.getCharacterEncoding());
			// The per-file limit here is BUFFERLEN, below the 1052 × 1024 used by the
			// ServletConfig methods.
			smartUpload.setMaxFileSize(BUFFERLEN);
			smartUpload.setTotalMaxFileSize(3156 * 1024);
			smartUpload.upload();
			SmartFiles files = smartUpload.getFiles();
			for (int i = 0; i < files.getCount(); i++) {
				// Empty parts are skipped before the missing check.
				if (files.getFile(i).getSize() >= 1) {
					file = smartUpload.getFiles().getFile(i);
					if (!file.isMissing()) {
						makedir(filePath);
						// Each saved file replaces filePath, so the last saved file's path is
						// returned; the pattern is prefix_index_time.ext, the reverse order of the
						// ServletConfig overload.
						filePath = path + dateFolder + File.separator + fileNamePrefix + "_" + i + "_" + timeFile
								+ "." + file.getFileExt();
						saveFile(file, filePath);
					}
				}
			}
			return filePath;
		} catch (SmartUploadException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		} catch (ServletException e) {
			e.printStackTrace();
		}
		return filePath;
	}

	/**
	 * 通过Smart上传组件上传文件并返回文件内容.
	 * 
	 * @param servlet
	 *            the servlet
	 * @param request
	 *            the request
	 * @param response
	 *            the response
	 * @param path
	 *            相对某路径
	 * @return byte[]
	 */
	public static byte[] uploadFilesToDataBase(ServletConfig servlet,
			HttpServletRequest request, HttpServletResponse response,
			String path) {
		// Returned as BUFFERLEN zero bytes when the first file is missing or any step throws.
		byte[] buffer = new byte[BUFFERLEN];
		SmartUpload smartUpload = new SmartUpload();
		Date date = new Date();
		SmartFile file = null;
		String timeFile = DateUtil.getStringTime(date);
		String filePath = BASE_PATH_SAVE;
		try {
			smartUpload.initialize(servlet, request, response, request
					.getCharacterEncoding());
			smartUpload.setMaxFileSize(BUFFERLEN);
			smartUpload.setTotalMaxFileSize(3156 * 1024);
			smartUpload.upload();
			file = smartUpload.getFiles().getFile(0);
			if (!file.isMissing()) {
				String fileName = file.getFileName();
				// The copy stays on disk at BASE_PATH_SAVE followed directly by the DateUtil time
				// string and the original file name, with no separator between them.
				filePath = filePath + timeFile + fileName;
				saveFile(file, filePath);
				// Reading the saved file back gives an array of the upload's exact length.
				buffer = FileUtils.readFileToByteArray(new File(filePath));
			}
		} catch (SmartUploadException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		} catch (Exception e) {
			e.printStackTrace();
		}
		return buffer;
	}

	/**
	 * 获取上传短信地址的excel表的里邊信息.
	 * 
	 * @param servlet
	 *            the servlet
	 * @param request
	 *            the request
	 * @param response
	 *            the response
	 * @param exceltype
	 *            the excel type
	 * @return the smart upload
	 */
	public static String getExcelSmartUploadToSmsAddress(ServletConfig servlet,
			HttpServletRequest request, HttpServletResponse response,
			int exceltype) {
		SmartFile file = null;
		String mobile = null;
		try {
			SmartUpload smartUpload = new SmartUpload();
			smartUpload.initialize(servlet, request, response, request
					.getCharacterEncoding());
			smartUpload.setMaxFileSize(1052 * 1024);
			smartUpload.setTotalMaxFileSize(3156 * 1024);
			smartUpload.upload();
			file = smartUpload.getFiles().getFile(0);
			// A first file of 500,000 bytes or more returns errorSize before its content is read.
			if (file.getSize() >= 500000) {
				return "errorSize";
			}
			// Copies the upload byte by byte into an array of the file's exact size.
			byte[] bytArray = new byte[file.getSize()];

			for (int i = 0; i < file.getSize(); i++) {
				bytArray[i] = file.getBinaryData(i);
			}
		} catch (SmartUploadException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		} catch (Exception e) {
			e.printStackTrace();
		}
		return mobile;
	}

	/**
	 * Gets the smart upload.
	 * 
	 * @param servlet
	 *            the servlet
	 * @param request
	 *            the request
	 * @param response
	 *            the response
	 * @param oldPath
	 *            the old path
	 * @return the smart upload
	 */
	public static String getSmartUpload(ServletConfig servlet,
			HttpServletRequest request, HttpServletResponse response,
			String oldPath) {
		String filePath = "";
		SmartFile file = null;
		ByteArrayInputStream bi = null;
		FTPClient ftpClient = new FTPClient(); 
		Random random = new Random();
		
		try {
			SmartUpload smartUpload = new SmartUpload();
			smartUpload.initialize(servlet, request, response, request
					.getCharacterEncoding());
			smartUpload.setMaxFileSize(1052 * 1024);
			smartUpload.setTotalMaxFileSize(3156 * 1024);
			smartUpload.upload();
			file = smartUpload.getFiles().getFile(0);
			// The size check and the byte copy both run before the missing check.
			if (file.getSize() >= 500000) {
				return "errorSize";
			}
			byte[] bytArray = new byte[file.getSize()];
			for (int i = 0; i < file.getSize(); i++) {
				bytArray[i] = file.getBinaryData(i);
			}
			if (!file.isMissing()) {
				// With oldPath the file is stored under image/ with that same name; otherwise it
				// gets a fresh time-plus-random name.
				String name = getFullTimeShow(new Date())+new Integer(random.nextInt(9999)).toString()+".jpgx"; // 文件名
				if(oldPath != null){
					filePath=oldPath;
				}else{
					filePath=name;
				}
				setFTPClient(ftpClient);
				ftpClient.changeWorkingDirectory("/");
				ftpClient.setBufferSize(1024*256);
				ftpClient.setControlEncoding("utf-8");
				ftpClient.setFileType(FTPClient.BINARY_FILE_TYPE);
				bi = new ByteArrayInputStream(bytArray);
				if (!ftpClient.storeFile("image/"+filePath, bi)) {
					throw new IOException("FTP上传失败：" + ftpClient.getReplyString());
				}
				System.out.println("************************ SAVE DIRECTARY /image/"+filePath+"***********************************");
				if(oldPath != null){
					filePath=oldPath;
				}else{
					filePath=name;
				}
			}
			
		} catch (SmartUploadException e) {
			// SmartUpload and servlet errors are printed and the method falls through to return
			// filePath, still empty if nothing was stored; only an I/O or FTP error returns null.
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
			return null;
		} catch (ServletException e) {
			e.printStackTrace();
		} finally {  
			IOUtils.closeQuietly(bi);
	        try {  
	            // disconnect is called even when setFTPClient was never reached, as after a size
	            // rejection or parse error.
	            ftpClient.disconnect();  
	        } catch (IOException e) {  
	        	e.printStackTrace();
	            throw new RuntimeException("关闭FTP连接发生异常！", e);  
	        }  
	    }
		return filePath;
	}
	
	/**
	 * 返回当前时间截取到秒的字符串
	 */
	private static String getFullTimeShow(Date date) {
		// Keeps characters 0–3, 5–6, 8–9, 11–12, 14–15 and 17–18 of DateUtil's current date-time
		// text, dropping the one character between fields; text laid out as yyyy-MM-dd HH:mm:ss
		// becomes the 14 digits yyyyMMddHHmmss.
		String dateTime = DateUtil.toDateTimeString(new Date());
		StringBuilder sb = new StringBuilder();
		sb.append(dateTime.substring(0, 4));
		sb.append(dateTime.substring(5, 7));
		sb.append(dateTime.substring(8, 10));
		sb.append(dateTime.substring(11, 13));
		sb.append(dateTime.substring(14, 16));
		sb.append(dateTime.substring(17, 19));
		return sb.toString();
	}
	
	/**
	 * 上传图片.
	 * 
	 * @param is
	 *            the input stream
	 * @return 上传后的文件名
	 */
	public static String ftpUpload(InputStream is) {  
	    // Stores at the server root rather than a subdirectory; the stream is not closed here, so
	    // the caller keeps ownership of is.
	    FTPClient ftpClient = new FTPClient();
	    
	    Random rd = new Random();
	    String name = getFullTimeShow(new Date())+new Integer(rd.nextInt(9999)).toString()+".jpgx"; // 文件名
	    try {  
	    	setFTPClient(ftpClient);
            ftpClient.changeWorkingDirectory("/");
            ftpClient.setBufferSize(1024*256);
            ftpClient.setControlEncoding("utf-8");
            ftpClient.setFileType(FTPClient.BINARY_FILE_TYPE);
            if (!ftpClient.storeFile(name, is)) {
                throw new IOException("FTP上传失败：" + ftpClient.getReplyString());
            }
	        // Unlike the File-based uploads, a failure throws RuntimeException instead of
	        // returning null.
	        return name;  
	    } catch (IOException e) {  
	        e.printStackTrace();  
	        throw new RuntimeException("FTP客户端出错！", e);  
	    } finally { 
	        try {  
	            ftpClient.disconnect();  
	        } catch (IOException e) {  
	        	e.printStackTrace();
	            throw new RuntimeException("关闭FTP连接发生异常！", e);  
	        }  
	    }  
	}  
	
	/**
	 * 上传图片.
	 * 
	 * @param request
	 *            the request
	 * @return 上传后的文件名
	 */
	public static String uploadLogo(HttpServletRequest request) {  
		Random ran = new Random();
		String dateTime = DateUtil.toDateTimeString(new Date());
		StringBuilder sb = new StringBuilder();
		// The name is the unpadded random number followed by month, day, hour, minute and second,
		// with no year; if the text is laid out as yyyy-MM-dd HH:mm:ss, random 42 gives 42
		// followed by the ten digits MMddHHmmss.
		sb.append(ran.nextInt(9999));
		sb.append(dateTime.substring(5, 7));
		sb.append(dateTime.substring(8, 10));
		sb.append(dateTime.substring(11, 13));
		sb.append(dateTime.substring(14, 16));
		sb.append(dateTime.substring(17, 19));
		String filename = sb.toString();
		// The file is stored with .jpgx appended, but the returned filename lacks that suffix.
		String name = sb.toString() + ".jpgx"; // 文件名
		FTPClient ftpClient = new FTPClient();
		try {
			setFTPClient(ftpClient);
			ftpClient.changeWorkingDirectory("/");
			ftpClient.setBufferSize(1024*256);
			ftpClient.setControlEncoding("utf-8");
			ftpClient.setFileType(FTPClient.BINARY_FILE_TYPE);
			ByteArrayInputStream bi = null;
			// pic1 carries Base64 text; the MIME decoder skips line breaks and other characters
			// outside the alphabet. A missing parameter or invalid Base64 throws an unchecked
			// exception that bypasses the IOException handler and leaves after the finally
			// disconnects.
			bi = new ByteArrayInputStream(java.util.Base64.getMimeDecoder().decode(request.getParameter("pic1")));
			if (!ftpClient.storeFile("image/"+name, bi)) {
				throw new IOException("FTP上传失败：" + ftpClient.getReplyString());
			}
			return filename;
		} catch (IOException e) {  
			e.printStackTrace();  
			throw new RuntimeException("FTP客户端出错！", e);  
		} finally {  
			try {  
				ftpClient.disconnect();  
			} catch (IOException e) {  
				e.printStackTrace();  
				throw new RuntimeException("关闭FTP连接发生异常！", e);  
			}  
		}  
	} 
}
