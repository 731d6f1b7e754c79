package renvanix;

import java.io.BufferedInputStream;
import java.io.FileInputStream;
import java.io.InputStream;

import renvanix.util.StreamUtil;
import renvanix.util.UipluginInterface;

/**
 * Wapper of RenvaNix javascript
 *
 */
public class RenvaNixEngine implements UipluginInterface {

	public String[] wqd = null;
	public String[] wbd = null;
	public String[] wqa = null;
	public String[] wba = null;
	public String[] wqm = null;
	public String[] wbm = null;
	
	/**
	 * Returned by getEngineVersion() regardless of the folder name passed to the constructor. Its
	 * last two parts are the build date RenvaNixObject.getBuildDate() reports.
	 */
	static final String VERSION = "5.0_5.5158B.20240229.085845";
	public String version = VERSION;
	long buildDate = 1709164754990L;
	
	
	public RenvaNixEngine(String version){
	    // Each file is read once here and held for the engine's lifetime; a file that fails to
	    // load leaves its slot as a one-element array holding an empty string.
	    wqd = getSource("/"+version+"/wqd.wqs");
	    wbd = getSource("/"+version+"/wbd.wqs");
	    wqa = getSource("/"+version+"/wqa.wqs");
	    wba = getSource("/"+version+"/wba.wqs");
	    wqm = getSource("/"+version+"/wqm.wqs");
	    wbm = getSource("/"+version+"/wbm.wqs");
	}
	
	public RenvaNixEngine(){
	    this("b5158");
	}
	
	/**
	 * Never returns null: on any read failure the error is printed and the result stays {""}.
	 */
	private String[] getSource(String path) {
		String[] source = {""};

        InputStream is = null;
        try{
        	// A non-empty baseFolder makes the path a file-system path under that folder;
        	// otherwise the path is resolved as a classpath resource.
        	String baseFolder = RenvaNixConfig.getInstance().getStringValue("//engineType/@baseFolder", "");
        	if(baseFolder!=null && !baseFolder.equals("")){
        		is = new BufferedInputStream(new FileInputStream(baseFolder +path));
        	}else{
        		is = this.getClass().getResourceAsStream(path);
        		
        	}
        	
            // If the resource is absent, is stays null and whatever StreamUtil does with it is
            // caught below, so the empty default is kept.
            source[0] = StreamUtil.getString(is, "UTF-8");
        }catch(Exception e){
            e.printStackTrace();
        }finally{
            try{
                if(is!=null){
                    is.close();
                }
            }catch(Exception e){}
        }
        
        return source;
	}
    
	/**
	 * RenvaNix engine source divided by data control and UI
	 * @return wbd source
	 */
	public String[] getJavaScript(){
		return wbd;
	}
	
	/**
	 * 
	 * @param engineIdx
	 * 1 : RenvaNix5.wqd
	 * 2 : RenvaNix5.wbd
	 * 3 : RenvaNix5.wqa
	 * 4 : RenvaNix5.wba
	 * 5 : RenvaNix5.wqm
	 * 6 : RenvaNix5.wbm
	 * otherwise : RenvaNix5.wbd
	 */
	@Override
	public String[] getJavaScript(int engineIdx) {
		// Indexes are 1-based; 0, negatives and anything above 6 fall back to wbd, the same source
		// as getJavaScript().
		switch (engineIdx) {
		case 1: return wqd; 
		case 2: return wbd;
		case 3: return wqa;
		case 4: return wba;
		case 5: return wqm;
		case 6: return wbm;
		default: return wbd;
		}
	}

	public String getEngineVersion() {
		 return version;
	}
	@Override
	public long getBuildDate() {
		return buildDate;
	}
	
}
