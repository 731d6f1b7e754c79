package renvanix.util;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import renvanix.RenvaNixConfig;
import renvanix.logging.util.LogUtil;

/**
 * 파일 명에 대한 검증을 수행하는 클래스
 */
public class FileValidUtil {

	//퍼센트 인코딩 문자 정의
	private Pattern PERCENTS_PAT = Pattern.compile("(%)([0-9a-fA-F])([0-9a-fA-F])");
	//파일명 입력에 사용 될 수 없는 문자 정의
	private Pattern FILE_BLACKLIST_PAT = Pattern.compile("([\\\\/:*?<>|])");
	//디렉토리명 입력에 사용 될 수 없는 문자 정의
	private Pattern DIR_BLACKLIST_PAT = Pattern.compile("([*?<>|])");

	/**
	 * Compiled in initialize from configured patterns, with the defaults below used when none are
	 * configured.
	 */
	private Pattern PATH_INVALID_PAT = null;
	private Pattern FILENAME_INVALID_PAT = null;
	
	////////////////////////////////////////// 설정파일 값이 없을 시 초기화 //////////////////////////////////////////
    //경로 검증을 위한 정규식 기본값(설정값이 없을 시)	
	private String userPathInValidPattern = "[\\w\\W]*[.][\\w\\W]*|"+
											"[\\w\\W]*[..][\\w\\W]*|"+
											"[\\w\\W]*WEB-INF[\\w\\W]*";
	//파일명에 대한 정규식 기본값(설정값이 없을 시)
	private String userFileNameInValidPattern = "[\\w\\W]*\\.\\.[\\w\\W]*|"+
												"[\\w\\W]*[;][\\w\\W]*|"+	
												"[\\w\\W]*web.xml[\\w\\W]*";
	
	/* FileValidUtil 글로벌 싱글턴 객체 */
	private static FileValidUtil validator = new FileValidUtil();
	
    private FileValidUtil() {
    	initialize();
            
	} // constructor
	
	/**
	 * FileValidUtil 글로벌 싱글턴 객체 반환
	 */
    public static FileValidUtil getInstance() {
        return validator;
    } // getInstance
    
    /* - INIT */
    private void initialize() {
        //경로 관련 정규식 설정값 가져오기
        userPathInValidPattern = RenvaNixConfig.getInstance().getStringValue("renvanix/validator/pathInValidPattern/@value", this.userPathInValidPattern );
        //파일명 관련 정규식 설정값 가져오기
        userFileNameInValidPattern = RenvaNixConfig.getInstance().getStringValue("renvanix/validator/fileNameInValidPattern/@value", this.userFileNameInValidPattern );
        
        // An invalid configured regex throws PatternSyntaxException here, which fails creation of
        // the singleton.
        PATH_INVALID_PAT = Pattern.compile(userPathInValidPattern);
        FILENAME_INVALID_PAT = Pattern.compile(userFileNameInValidPattern);
        
        //설정파일 정보 초기화 후 로그정보가 표시됨
        LogUtil.severe("[FileValidator.initialize] ###################initialize FileValidator#####################");
        LogUtil.severe("[FileValidator.initialize] FileValidator.pathInValidPattern     : "+userPathInValidPattern);
        LogUtil.severe("[FileValidator.initialize] FileValidator.fileNameInValidPattern : "+userFileNameInValidPattern);

    } //initialize
    
    /**
	 * 디렉토리명에 대한 처리 	
     */
    public boolean isValidPath(String path) throws Exception {
    	// Directory checks allow '/', '\\' and ':' so that full paths pass, but reject wildcards
    	// and redirection characters.
    	Matcher m = DIR_BLACKLIST_PAT.matcher(path);
    	if(m.find())
    		throw new Exception("This file has been rejected by the server. Invalid directory, Directory path ("+path+") contains illegal character: "+m.group());
    	
        // find() is used, so a pattern matching anywhere in the string rejects it; with the
        // default pattern any '.' in a directory path is rejected.
        m = PATH_INVALID_PAT.matcher(path);
                
        //오류 파일이 존재할 시 
        if(m.find())
            throw new Exception("This file has been rejected by the server. Invalid directory, Directory path ("+path+") contains illegal characters: "+m.group());
        	
        //경로에 인코딩 문자가 존재하는지 검증
        m = PERCENTS_PAT.matcher(path);
        // Percent-encoded triplets such as "%2e" are rejected so an encoded name cannot bypass the
        // plain-text checks.
        if ( m.find() )
            throw(new Exception("This file has been rejected by the server. Invalid directory, Directory path ("+path+") contains encoded characters: "+ m.group()));
        
        // containsUnprintableCharacters always returns -1, so this check never rejects.
        int ch = containsUnprintableCharacters(path);
        if ( ch != -1 ) 
            throw(new Exception("This file has been rejected by the server. Invalid directory, Directory path ("+path+") contains unprintable character: "+ ch));
            
        return true;
        
    } //isValidPath
    
    /**
	 * 파일명에 대한 처리 
     */
    public boolean isValidFileName(String filename) throws Exception {
    	// File names may not contain any path separator, so a name cannot step into another
    	// directory.
    	Matcher m = FILE_BLACKLIST_PAT.matcher(filename);
    	if ( m.find() ) {
            throw new Exception("This file has been rejected by the server. Invalid directory, Directory path ("+filename+") contains illegal character: "+m.group());
        }
        
        m = FILENAME_INVALID_PAT.matcher(filename);
                
        //오류 파일이 존재할 시 
        if(m.find())
            throw new Exception("This file has been rejected by the server. Invalid file, File path ("+filename+") contains illegal characters: "+m.group());
        
        //파일명에 인코딩 문자가 존재하는지 검증
        m = PERCENTS_PAT.matcher(filename);
        if ( m.find() )
            throw(new Exception("This file has been rejected by the server. Invalid file, File path ("+filename+") contains encoded characters: "+ m.group()));
        
        int ch = containsUnprintableCharacters(filename);
        if ( ch != -1 ) 
            throw(new Exception("This file has been rejected by the server. Invalid file, File path ("+filename+") contains unprintable character: "+ ch));
            
        return true;
        
    } //isValidFileName
    
    /**
     * Splits at the last '/', e.g. "img/a/b.gif" gives directory "img/a/" and name "b.gif"; only
     * '/' is a separator here, not '\\'.
     */
    public boolean isValidFullPath(String path) throws Exception
	{
		// last '/' 기준으로 path/filename 분리
		int idx = path.lastIndexOf("/");
		String filePath = "";
		String fileName = "";
		
		if (idx > -1)
		{
			filePath = path.substring(0, (idx + 1));
			fileName = path.substring(idx + 1);
		}
		else
		{
			// has no "/" in 'path'
			fileName = path;
		}
		
		Matcher m = null;
		
		// check path
		if (filePath.length() > 0)
		{
	    	m = DIR_BLACKLIST_PAT.matcher(filePath);
	    	if(m.find())
	    		throw new Exception("This file has been rejected by the server. Invalid directory, Directory PATH ("+path+") contains illegal character: "+m.group());
	    	
	        m = PATH_INVALID_PAT.matcher(filePath);
	                
	        //오류 파일이 존재할 시 
	        if(m.find())
	            throw new Exception("This file has been rejected by the server. Invalid directory, Directory path ("+path+") contains illegal characters: "+m.group());
		}
        
        // check fileName
        if (fileName.length() > 0)
        {	        
	        m = FILE_BLACKLIST_PAT.matcher(fileName);
	        if ( m.find() )
	            throw new Exception("This file has been rejected by the server. Invalid file, File PATH ("+path+") contains illegal character: "+m.group());
	        
	        m = FILENAME_INVALID_PAT.matcher(fileName);
	                
	        //오류 파일이 존재할 시 
	        if(m.find()){
	            throw new Exception("This file has been rejected by the server. Invalid file, File path ("+path+") contains illegal characters: "+m.group());
	        }
        }
        
        // check full path
        if (path.length() > 0)
        {
	        //경로에 인코딩 문자가 존재하는지 검증
	        m = PERCENTS_PAT.matcher(path);
	        if ( m.find() )
	            throw(new Exception("This file has been rejected by the server. Invalid file, File path ("+path+") contains encoded characters: "+ m.group()));
	        
	        int ch = containsUnprintableCharacters(path);
	        if ( ch != -1 ) 
	            throw(new Exception("This file has been rejected by the server. Invalid file, File path ("+path+") contains unprintable character: "+ ch));
        }
        
        return true;
    } //isValidFullPath
    
    /** 
     * 출력 불가능한 문자 검사(비활성화되어 항상 -1 반환)
     * 
     * @param s 검증 할 경로 값
     * @return 항상 -1 	
     * */
    private int containsUnprintableCharacters( String s )
    {
    	return -1;
    } //containsUnprintableCharacters
}
