package renvanix.http.controller.upload;

import jakarta.servlet.ServletInputStream;
import jakarta.servlet.ServletOutputStream;
import jakarta.servlet.http.HttpServletRequest;
import jakarta.servlet.http.HttpServletResponse;

import java.io.File;
import java.io.IOException;
import java.io.UnsupportedEncodingException;

import renvanix.RenvaNixConfig;
import renvanix.exception.FileDeleteExceptoin;
import renvanix.exception.PostControllerException;
import renvanix.http.controller.IPostController;
import renvanix.logging.util.LogUtil;
import renvanix.util.FileValidUtil;
import renvanix.util.StreamUtil;
import renvanix.xml.XMLDocument;
import renvanix.xml.XmlConstants;

public class DefaultFileDeleteController implements IPostController {

	@Override
	public void doHandle(HttpServletRequest request, HttpServletResponse response) throws PostControllerException {
		
		String xmlStr = null;
		try{
			// Only the exact value "false" disables deletion; a missing setting allows it.
			String use = RenvaNixConfig.getInstance().getStringValue("//wq/delete/@use","");
			if(use.equals("false")){
				throw new PostControllerException("[DefaultFileDeleteController]","delete not available. Checkout config.");
			}
			
			ServletInputStream in = request.getInputStream();
			xmlStr = StreamUtil.getString(in,RenvaNixConfig.getInstance().getPostMethodEncoding());
		}catch(IOException ioe){
			LogUtil.exception(this.getClass().getName(), ioe);
		}
		
		
		try {
			if(xmlStr == null || xmlStr.equals("")){
				LogUtil.info("[DefaultFilterDeleteController.doHandle] request xml is null");
				writeException(new FileDeleteExceptoin(this.getClass().getName(),"FAIL","xml is null "), response.getOutputStream());
				return;
			}
			XMLDocument doc = new XMLDocument(xmlStr,RenvaNixConfig.getInstance().getPostMethodEncoding());
			String key = (String) doc.select("//key/text()",XmlConstants.INSTANCE.STRING);
			String strFileList = (String) doc.select("//fileList/text()",XmlConstants.INSTANCE.STRING);
			// only the first entry of the ';'-separated list is deleted
			String[] fileNames = strFileList.split(";");
			strFileList = fileNames[0];
			if(key==null||key.equals("")||strFileList==null||strFileList.equals("")){
				writeException(new FileDeleteExceptoin(this.getClass().getName(),"FAIL","key or fileName is null "+key+":"+strFileList), response.getOutputStream());
				return;
			}
			
			File file = getUploadedFile(key, strFileList);
			if(file != null)
			{
			    // The result of delete is ignored, so OK is written even when the file was missing
			    // or was not removed.
			    file.delete();
			}

			writeReslut(response.getOutputStream());
		}catch(Exception e){
			LogUtil.exception("[DefaultFilterDeleteController.doHandle] ", e);
			ServletOutputStream os = null;
			try {
				os = response.getOutputStream();
				writeException(new FileDeleteExceptoin(this.getClass().getName(),"FAIL",e.getMessage()), os);
			} catch (IOException ioe) {
				LogUtil.exception("[DefaultFilterDeleteController.doHandle] ", ioe);
				throw new PostControllerException(this.getClass().getName(),ioe.getMessage());
			} 
		}
	}
	
	/**
	 * The uploaded file named by key and file name, or null when it lies outside the upload base
	 * directory. The upload answers its folder (base directory + key) as the key, so such a key is
	 * used as the folder; a bare key is taken under the base directory.
	 */
	public static File getUploadedFile(String key, String fileName) throws Exception {
		String baseDir=RenvaNixConfig.getInstance().getUpladBaseDir();
		String keyDir = key.startsWith(baseDir) ? key : baseDir+File.separator+key;
		String targetFile=keyDir+File.separator+fileName;
        // Both the path validator and the canonical-path check must pass, so a key or name
        // with ".." that resolves outside the upload base directory is not used.
        if(FileValidUtil.getInstance().isValidFullPath(targetFile)
        		&& isInsideDir(new File(baseDir+File.separator), new File(targetFile)))
		{
		    return new File(targetFile);
		}
		return null;
	}

	private static boolean isInsideDir(File dir, File file) throws IOException {
		String dirPath = dir.getCanonicalPath();
		// Appending the separator prevents a sibling such as "upload2" from matching the prefix
		// "upload".
		if (!dirPath.endsWith(File.separator)) {
			dirPath += File.separator;
		}
		return file.getCanonicalPath().startsWith(dirPath);
	}

	protected void writeReslut(ServletOutputStream sos)throws UnsupportedEncodingException, IOException	{
		String msg="<ret><result>OK</result></ret>";
		
		sos.write(msg.getBytes("UTF-8"));
	}

	/**
	 * Write failures are only logged, so the caller continues as if the error response was sent.
	 */
	protected void writeException(FileDeleteExceptoin exception,ServletOutputStream sos)
	{
		try {
			sos.write(exception.getMessage().getBytes("UTF-8"));
		} catch (UnsupportedEncodingException e) {
		} catch (IOException e) {
			LogUtil.exception("[DefaultFilterDeleteController.writeException] ", e);
		}
	}
}
