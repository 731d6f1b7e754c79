package renvanix.i18n;

import jakarta.servlet.http.HttpServletRequest;

import java.util.Hashtable;

import renvanix.RenvaNixConfig;
import renvanix.logging.util.LogUtil;

/**
 * I18N에서 사용하게 되는 locale값을 웹실행환경에서 구하거나
 * domain 정보를 이용한 기본 locale값을 구하기 위해 사용한다. 
 */
public class I18NUtil {
	private static String localeParam = null;
	private static Hashtable domainInfoHash = null;
	public static final int STORAGE_DISK = 0;
	public static final int STORAGE_WAR = 1;
	public static final int STORAGE_JAR = 2;
	public static final int STORAGE_HTTP = 3;
	public static final int STORAGE_HTTPS = 4;

	static{
		RenvaNixConfig wc = RenvaNixConfig.getInstance();
		// The request parameter that carries the locale; it defaults to "locale" and is read once,
		// when the class loads.
		localeParam = wc.getStringValue("/renvanix/i18n/localeParam/@value", "locale");
	}

	/**
	 * WebSquare에서 사용하는 기본 locale값을 리턴한다.
	 * locale은 현재 접속된 도메인에 설정된 값을 리턴하고, 
	 * 도메인에 대한 설정이 없는 경우 전체기준의 defaultLocale의 설정값을 리턴한다.
	 * 
	 * @return String
	 */
	public static String getDefaultLocale(){
		String domainName = getDomain();
		return getDomainDefaultLocale(domainName);
	}

	/**
	 * locale값을 구한다.
	 * 
	 * 1. request의 locale parameter 값을 리턴한다.
	 * 2. 값이 없는 경우, 접속된 도메인에 설정된 locale 값을 리턴한다.
	 * 3. 도메인 설정이 없는 경우, defaultLocale 설정값을 리턴한다. 설정값이 없으면 "en"이다.
	 */
	public static String getLocale(){
		HTTPContext context = HTTPContext.getContext();
    	HttpServletRequest request = context.getRequest();
    	// A request parameter takes priority; an empty value is treated as absent.
    	String usrlocale = getLocale(request);
    	if(usrlocale == null || usrlocale.equals("")){//locale로 넘어온 데이터가 없으면... 도메인명 기준으로 잡는다. 
    		usrlocale =  getDomainDefaultLocale(getDomain());
    	}
		return usrlocale;
	}

	/**
	 * request로 전달된 locale값을 읽는다.
	 * 
	 * @param request
	 * @return String locale
	 */
	private static String getLocale(HttpServletRequest request){
		if(request == null){
			return null;
		}

		String usrlocale = null;
		try{
			usrlocale = request.getParameter(localeParam);
		}catch(Exception e){
			usrlocale = null;
		}

		return usrlocale;
	}

	/**
	 * 현재 접속중인 서버 도메인 이름을 리턴한다.
	 * @return String
	 */
	private static String getDomain(){
		HTTPContext context = HTTPContext.getContext();
    	HttpServletRequest request = context.getRequest();
    	String strUrl = "";
		try{
			StringBuffer sb = request.getRequestURL();
			String url = sb.toString();
			int preIDX = url.indexOf(":");
			strUrl = url.substring(preIDX+3);// "://" 다음부터 자른다.
			int postIDX = strUrl.indexOf("/");
			// A URL with no "/" after the host makes indexOf return -1 and substring throw; the
			// exception is logged and the host-only remainder is returned.
			strUrl= strUrl.substring(0, postIDX);
		}catch(Exception e){
			LogUtil.exception("[I18N.getDomain] exception", e);
		}
		return strUrl;
	}

	/**
	 * domain을 기준으로 설정된 기본 locale값을 리턴한다.
	 * @param domain
	 * @return String
	 */
	private static String getDomainDefaultLocale( String domain ){
		String locale = null;
		RenvaNixConfig wc = null;
		try{
			// The cache only holds domains that have their own locale setting, so a domain that
			// falls back to the global default reads the configuration again on every call.
			if( domainInfoHash == null ){
				domainInfoHash = new Hashtable();
			}
			locale = (String)domainInfoHash.get(domain);
			if( locale == null ){
				wc = RenvaNixConfig.getInstance();
				// The domain is quoted as an XPath literal so that a quote inside it cannot end
				// the predicate early.
				locale = wc.getStringValue("/renvanix/i18n/defaultLocale/domain[@name="+toXPathLiteral(domain)+"]/@locale", "");
				if( locale == null || locale.trim().length() <= 0 ){//도메인 설정이 없으면 전체 기본값을 사용한다.
					locale = wc.getStringValue("/renvanix/i18n/defaultLocale/@value", "en");	
				}else{
					domainInfoHash.put(domain, locale);
				}
			}
		}catch(Exception e){
			
		}
		// Any exception yields null, or whatever was found before it was thrown.
		return locale;
	}

	/**
	 * Chooses single quotes, then double quotes, and if both appear builds concat(); for example
	 * a'b"c becomes concat('a', "'", 'b"c').
	 */
	private static String toXPathLiteral(String value){
		if( value.indexOf('\'') < 0 ){
			return "'" + value + "'";
		}
		if( value.indexOf('"') < 0 ){
			return "\"" + value + "\"";
		}
		StringBuffer sb = new StringBuffer("concat(");
		// A limit of -1 keeps trailing empty pieces, so a trailing quote is not lost.
		String[] parts = value.split("'", -1);
		for( int i=0; i<parts.length; i++ ){
			if( i > 0 ){
				sb.append(", \"'\", ");
			}
			sb.append("'").append(parts[i]).append("'");
		}
		sb.append(")");
		return sb.toString();
	}
	
	/**
	 * 파일명에서 확장자명만 리턴....
     *
     * @param path 파일명
     * @return String 확장자명
     */
    public static String getExtension(String path)
    {
        String extension = "";
        try{
        	int idx = path.lastIndexOf(".");
            // For "a.TXT" this gives "txt"; with no dot the result is "".
            if(path.length() > 0 && idx > -1) {
                extension = path.substring(idx + 1).toLowerCase().trim();
            }
            return extension;
        }catch(Exception e){
        	// A null path ends up here and returns null.
        	return path;
        }
    }
}
