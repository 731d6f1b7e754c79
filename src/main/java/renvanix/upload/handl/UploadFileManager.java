/*
 * Holds one shared set of upload handlers, built once from configuration when the class loads. The
 * constructor reads five class names from RenvaNixConfig, logs them, and creates an instance of
 * each through ClassUtil.get and a no-argument constructor. Callers reach the file definer, image
 * definer and three decrypters only through getInstance() and the getters, so each handler object
 * is shared by all callers.
 */
package renvanix.upload.handl;

import renvanix.RenvaNixConfig;
import renvanix.logging.util.LogUtil;
import renvanix.util.ClassUtil;

public class UploadFileManager {
	
    public static String DEFAULT_UPLOAD_FILE_DEFINER = "renvanix.upload.handl.impl.DefaultUploadFileDefinerImpl";
    public static String DEFAULT_UPLOAD_IMAGE_DEFINER = "renvanix.upload.handl.impl.DefaultUploadImageDefinerImpl";
    
    /**
     * Created eagerly, so configuration must be readable when this class is first used.
     */
    private static UploadFileManager manager = new UploadFileManager();
    private AbstractUploadFileDefiner uploadfileDefiner;
    private AbstractUploadImageDefiner uploadImageDefiner;
    private AbstractUploaDecrypter uploadExcelDecryptDefiner;
    private AbstractUploaDecrypter uploadCSVDecryptDefiner;
    private AbstractUploaDecrypter uploadFileDecryptDefiner;
    
    private UploadFileManager() {
        initialize();
    }
    
    private void initialize() {
    	String uploadFileDefinerName = "";
    	String uploadImageDefinerName = "";
    	String uploadExcelDecryptDefinerName = "";
    	String uploadCSVDecryptDefinerName = "";
    	String uploadFileDecryptDefinerName = "";
        // The file and image definers are always created, and the decrypters only when their
        // configured name is non-empty. One failure stops the rest: if the image definer class
        // cannot be loaded, no decrypter is created either, and every field not yet set stays
        // null.
        try {            
            uploadFileDefinerName	= RenvaNixConfig.getInstance().getUploadFileDefiner();
            uploadImageDefinerName	= RenvaNixConfig.getInstance().getUploadImageDefiner();         
            uploadExcelDecryptDefinerName	= RenvaNixConfig.getInstance().getDecryptDefiner();
            uploadCSVDecryptDefinerName	= RenvaNixConfig.getInstance().getCSVDecryptDefiner();
            uploadFileDecryptDefinerName	= RenvaNixConfig.getInstance().getFileDecryptDefiner();

            LogUtil.severe("[UploadFileManager.initialize] ###################initialize UploadFileManager#####################");
            LogUtil.severe("[UploadFileManager.initialize] UploadFileManager.uploadfileDefiner        : "+uploadFileDefinerName);
            LogUtil.severe("[UploadFileManager.initialize] UploadFileManager.uploadImageDefiner       : "+uploadImageDefinerName);
            LogUtil.severe("[UploadFileManager.initialize] UploadFileManager.uploadExcelDecryptDefinerName : "+uploadExcelDecryptDefinerName);
            LogUtil.severe("[UploadFileManager.initialize] UploadFileManager.uploadCSVDecryptDefinerName : "+uploadCSVDecryptDefinerName);
            LogUtil.severe("[UploadFileManager.initialize] UploadFileManager.uploadFILEDecryptDefinerName : "+uploadFileDecryptDefinerName);
            // ClassUtil.get tries the thread context class loader first and falls back to
            // Class.forName.
            Class c = ClassUtil.get(uploadFileDefinerName);
            uploadfileDefiner	= (AbstractUploadFileDefiner) c.newInstance();
            
            c = ClassUtil.get(uploadImageDefinerName);
            uploadImageDefiner	= (AbstractUploadImageDefiner) c.newInstance();
            
            if (uploadExcelDecryptDefinerName.length() > 0) {
                c = ClassUtil.get(uploadExcelDecryptDefinerName);
                uploadExcelDecryptDefiner	= (AbstractUploaDecrypter) c.newInstance();
            }
            if (uploadCSVDecryptDefinerName.length() > 0) {
                c = ClassUtil.get(uploadCSVDecryptDefinerName);
                uploadCSVDecryptDefiner	= (AbstractUploaDecrypter) c.newInstance();
            }
            if (uploadFileDecryptDefinerName.length() > 0) {
                c = ClassUtil.get(uploadFileDecryptDefinerName);
                uploadFileDecryptDefiner	= (AbstractUploaDecrypter) c.newInstance();
            }
            
            LogUtil.severe("[UploadFileManager.initialize] ##################################################################");
        } catch (Exception e) {
        	LogUtil.exception("[UploadFileManager.initialize] Can't load class AbstractUploadFileDefiner["+uploadFileDefinerName+"]", e);
        }
    }

    public static UploadFileManager getInstance() {
        return manager;
    }
    
    public AbstractUploadFileDefiner getUploadFileDefiner() {
    	return uploadfileDefiner;
    }
    
    public AbstractUploadImageDefiner getUploadImageDefiner() {
    	return uploadImageDefiner;
    }
    
    /**
     * Returns the decrypter configured through getDecryptDefiner, which is held in the Excel
     * field.
     */
    public AbstractUploaDecrypter getUploadDecryptDefiner() {
    	return uploadExcelDecryptDefiner;
    }
    
    public AbstractUploaDecrypter getUploadCSVDecryptDefiner() {
    	return uploadCSVDecryptDefiner;
    }
    
    public AbstractUploaDecrypter getUploadFileDecryptDefiner() {
    	return uploadFileDecryptDefiner;
    }
    
    /**
     * 이미지 업로드 정의 클래스의 returnValue 결과를 리턴하는 메서드
     * 
     * @param xmlValue 설정값
     * @return 이미지 업로드 정의 클래스의 returnValue 함수가 반환한 값
     * */
    public String returnValue(String xmlValue) {
    	// Throws NullPointerException if initialization left the image definer null.
    	return uploadImageDefiner.returnValue(xmlValue);
    }
}
