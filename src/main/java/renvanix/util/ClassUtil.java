package renvanix.util;

import java.lang.reflect.Method;
import java.util.Hashtable;

/**
 * 메서드 호출용 유틸 클래스
 */
public class ClassUtil {
	
	private static Hashtable methodList = new Hashtable();
	private static Hashtable notExistMethodList = new Hashtable();
	
	/**
	 * 문자열에 지정된 클래스의 메서드를 호출하여 결과값을 리턴
	 * @param classURI 클래스 경로
	 * @param method 메서드 명
	 * @param paramTypes 메서드 파라미터 클래스 타입 배열
	 * @param obj 메서드 객체
	 * @param args 매개변수 객체
	 * @return Object 실행결과값
	 * @throws Exception
	 */
	public static Object invoke(String classURI, String method, Class[] paramTypes, Object obj, Object[] args) throws Exception {
		// The cache key is the class name, method name and parameter type names, e.g.
		// "a.B.run(java.lang.String,int)", so overloads are cached separately.
		StringBuffer sb = new StringBuffer(classURI);
		sb.append(".").append(method).append("(");
		for(int i=0; i < paramTypes.length; i++) {
			if (i > 0) {
				sb.append(",");
			}
			sb.append(paramTypes[i].getName());
		}
		sb.append(")");
		String qualifiedName = sb.toString();
		
		Method m = (Method) methodList.get(qualifiedName);
		if (m == null) {
			// Lookups that failed once are remembered and return null without retrying, even if
			// the class later becomes loadable.
			if (notExistMethodList.containsKey(qualifiedName)) {
				return null;
			}
			
			try {
				Class c = get(classURI);
				m = c.getMethod(method, paramTypes);
			} catch (Exception e) {
				
			}
			
			if (m == null) {
				notExistMethodList.put(qualifiedName, qualifiedName);
				return null;
			}
			methodList.put(qualifiedName, m);
		}
		try {
			// Exceptions from the invoked method arrive wrapped; the underlying Exception is
			// rethrown so callers see the original type.
			return m.invoke(obj, args);
		} catch (Exception ex) {
			Throwable th = ex.getCause();
			if (th != null && th instanceof Exception) {
				throw (Exception) th;
			}
			throw ex;
		}
	}
	
	/**
	 * Class URI에 지정된 클래스를 로딩하여 반환
	 * @param classURI 클래스 경로
	 * @return 클래스
	 * @throws Exception
	 */
	public static Class get(String classURI) throws Exception {
		Class c = null;
		// Tries the thread's context loader first so web-app classes resolve, falling back to
		// Class.forName when it is absent or cannot find the class.
		ClassLoader cl	= Thread.currentThread().getContextClassLoader();
		if(cl == null)
			c	= Class.forName(classURI);
		else {
			try {
				c	= cl.loadClass(classURI);
			} catch (ClassNotFoundException e) {
				c	= Class.forName(classURI);
			}
		}
		return c;
	}
    
    public static Class get(String classURI, ClassLoader cl) throws Exception {
		Class c = null;
		try {
			c	= cl.loadClass(classURI);
		} catch (ClassNotFoundException e) {
			c	= Class.forName(classURI);
		}
		return c;
    }
}
