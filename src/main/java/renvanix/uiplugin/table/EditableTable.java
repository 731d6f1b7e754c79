/*
 * Caches ten script texts, read as UTF-8 during construction, and returns them by engine index.
 * Each text comes from a file under the configured base folder, or from the classpath when no
 * folder is set. Every text is stored alone in a one-element array, so later calls do no I/O.
 */
package renvanix.uiplugin.table;

import java.io.BufferedInputStream;
import java.io.FileInputStream;
import java.io.InputStream;

import renvanix.RenvaNixConfig;
import renvanix.util.StreamUtil;
import renvanix.util.UipluginInterface;

public class EditableTable implements UipluginInterface {
        /**
         * Slot N maps to file index N-1, so source4 is loaded from EditableTable_3_0.wqs. Callers
         * get these arrays themselves, so a write into one is seen by every later caller.
         */
        public String[] source1 = null;
        public String[] source2 = null;
        public String[] source3 = null;
        public String[] source4 = null;
        public String[] source5 = null;
        public String[] source6 = null;
        public String[] source7 = null;
        public String[] source8 = null;
        public String[] source9 = null;
        public String[] source10 = null;

        long buildDate = 1653027025658l;


		public EditableTable(String version) {
			// Version b4645 yields /b4645/renvanix/uiplugin/table/EditableTable_0_0.wqs. Each load
			// is independent, so a failure affects only its own slot.
			source1 = getSource("/" + version + "/renvanix/uiplugin/table/EditableTable_0_0.wqs");
			source2 = getSource("/" + version + "/renvanix/uiplugin/table/EditableTable_1_0.wqs");
			source3 = getSource("/" + version + "/renvanix/uiplugin/table/EditableTable_2_0.wqs");
			source4 = getSource("/" + version + "/renvanix/uiplugin/table/EditableTable_3_0.wqs");
			source5 = getSource("/" + version + "/renvanix/uiplugin/table/EditableTable_4_0.wqs");
			source6 = getSource("/" + version + "/renvanix/uiplugin/table/EditableTable_5_0.wqs");
			source7 = getSource("/" + version + "/renvanix/uiplugin/table/EditableTable_6_0.wqs");
			source8 = getSource("/" + version + "/renvanix/uiplugin/table/EditableTable_7_0.wqs");
			source9 = getSource("/" + version + "/renvanix/uiplugin/table/EditableTable_8_0.wqs");
			source10 = getSource("/" + version + "/renvanix/uiplugin/table/EditableTable_9_0.wqs");

		}

        public EditableTable() {
        	this("b4645");
		}

        private String[] getSource(String path) {
        	// Holds its initial element if anything below throws, so the caller never receives
        	// null from this method.
        	String[] source = {""};
    		InputStream is = null;

    		try {
    			// Queried afresh on every call. A non-empty folder is joined directly to path,
    			// whose own leading "/" separates the two parts.
    			String baseFolder = RenvaNixConfig.getInstance().getStringValue("//engineType/@baseFolder","");
    			if(baseFolder!=null && !baseFolder.equals("")) {
    				is = new BufferedInputStream(new FileInputStream(baseFolder + path));
    			} else {
    				is = this.getClass().getResourceAsStream(path);
    			}
    			source[0] = StreamUtil.getString(is,"UTF-8");
    		} catch (Exception e) {
    			// Failures are only printed, never rethrown, so the constructor always completes.
    			e.printStackTrace();
    		} finally {
    			// Always closes an opened stream, even after a failed read. Close errors are
    			// ignored.
    			if(is != null){
    		    	try{
    		    		is.close();
    		    	}catch(Exception e) {
    		    	}
    		    }
    		}

    		return source;
        }

        
        
        public String[] getJavaScript() {
            return source1;
        }

        public String[] getJavaScript(int engineIdx) {
			 switch (engineIdx){
			 	case 1: return source1;
			 	case 2: return source2;
			 	case 3: return source3;
			 	case 4: return source4;
			 	case 5: return source5;
			 	case 6: return source6;
			 	case 7: return source7;
			 	case 8: return source8;
			 	case 9: return source9;
			 	case 10: return  source10;
			 	// Anything outside 1 to 10, such as 0 or 11, returns source1, as the no-argument
			 	// getJavaScript does.
			 	default: return source1;
			 }
		}

        public long getBuildDate(){
            return buildDate;
        }
}
