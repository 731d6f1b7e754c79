/*
 * Serves an image file from a configured upload directory as a POST controller. It decodes the
 * requested file name and checks it with FileValidUtil.isValidFullPath, then picks the base
 * directory from configuration, optionally by a request subDir key. It passes that directory
 * through the image definer's getFilePath and streams the file into the response. Every error is
 * logged rather than rethrown, so a rejected request gets no image body.
 */
package renvanix.util;

import jakarta.servlet.http.HttpServletRequest;
import jakarta.servlet.http.HttpServletResponse;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.net.URLDecoder;

import renvanix.RenvaNixConfig;
import renvanix.exception.PostControllerException;
import renvanix.http.controller.IPostController;
import renvanix.logging.util.LogUtil;
import renvanix.upload.handl.UploadFileManager;

public class LoadImg implements IPostController {

	@Override
	public void doHandle(HttpServletRequest request, HttpServletResponse response) throws PostControllerException {
		BufferedInputStream ins = null;
		BufferedOutputStream outs = null;
		

		try {	  
			String use = RenvaNixConfig.getInstance().getStringValue("//wq/loadImg/@use","");
			// Only the literal value "false" disables this handler; a missing setting defaults to
			// "" and leaves it enabled.
			if(use.equals("false")) throw new PostControllerException("[LoadImg]", "LoadImg not available. Checkout config.");
			
			String fileName = URLDecoder.decode(HttpUtil.getParameter(request, "fileName"), "UTF-8");
			String subDir = HttpUtil.getParameter(request, "subDir");

	    	// Cuts off a trailing query part, so "a.gif?v=2" becomes "a.gif" before validation.
	    	if(fileName.indexOf("?") > -1) {
	    		fileName = fileName.substring(0, fileName.indexOf("?"));
	    	}
			
	    	FileValidUtil fileValidator = FileValidUtil.getInstance();    	
			// isValidFullPath either returns true or throws, so a bad name skips the copy and goes
			// to the catch block.
			if(fileValidator.isValidFullPath(fileName)) {
				String mimeType 			= "image/gif";
				response.setContentType(mimeType);

				String uplodBaseDir 		= RenvaNixConfig.getInstance().getStringValue("//upload/imgUpload/baseDir/@value",""); 
				String uplodsubDirold 		= RenvaNixConfig.getInstance().getStringValue("//upload/imgUpload/subDir/@value","");
				String uplodsubDir 			= RenvaNixConfig.getInstance().getStringValue("//upload/imgUpload/baseDir/subDir/@value","");
				
				// The directory is chosen in this order: a request subDir naming a configured key
				// (used only if its value is non-empty), else the legacy imgUpload/subDir appended
				// to baseDir, else baseDir/subDir appended. For example, baseDir "/data/img" with
				// baseDir/subDir "gallery" gives "/data/img/gallery" where the separator is "/".
				if(subDir != null && ! subDir.equals("")) {
					// subDir는 설정 경로식에 그대로 들어가므로 요소명 문자만 허용
					if(subDir.matches("[\\w-]+")) {
						String userDir 			= RenvaNixConfig.getInstance().getStringValue("//upload/imgUpload/"+subDir+"/@value","");
						if(userDir != null && ! userDir.equals("")) {
							uplodBaseDir 		= userDir;
						}
					}
				}else if(uplodsubDirold != null && ! uplodsubDirold.equals("")) {
					uplodBaseDir 			= uplodBaseDir + File.separator + uplodsubDirold;
				}else if (uplodsubDir != null && ! uplodsubDir.equals("")) {
					uplodBaseDir 			= uplodBaseDir + File.separator + uplodsubDir;
				}
				
		 		// A request subDir with no configured value and an empty baseDir ends up here as
		 		// "".
		 		if (uplodBaseDir.equals("") || uplodBaseDir.equals(File.separator)) {
		 			throw new PostControllerException("[LoadImg]", "Invalid file path.");
		 		}
				// The definer's mapped directory is joined to the validated file name.
				uplodBaseDir = UploadFileManager.getInstance().getUploadImageDefiner().getFilePath(uplodBaseDir);
			    File file 				= new File( uplodBaseDir + File.separator + fileName);
				byte[] buffer 			= new byte[2048];
				ins 					= new BufferedInputStream(new FileInputStream(file));
				outs 					= new BufferedOutputStream(response.getOutputStream());
			    int read 				= 0;
			       
				// Copies in 2048-byte chunks until read returns -1 at end of file.
				while((read = ins.read(buffer)) != -1) {
					outs.write(buffer, 0, read);
				}
			}
		} catch (Exception e) {
				LogUtil.exception("[LoadImg] Error Exception.", e);
		} finally {
			try {
				// The nested finally closes the input stream even when flushing or closing the
				// output throws.
				try {
					if(outs != null) {
						outs.flush();
						outs.close();
					}
				} finally {
					if(ins != null) {
						ins.close();
					}
				}
			} catch (Exception e) {
				LogUtil.exception("[editor loadImg.jsp] Output/InputStream clear Exception.", e);
			}
		}
	}
}
