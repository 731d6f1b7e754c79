package renvanix.dataset.reader;

import java.util.Map;

import javax.xml.stream.XMLInputFactory;

import renvanix.dataset.DataSetLogListener;
import renvanix.logging.util.LogUtil;

/**
 * a class that have role of reading RenvaNix XML data type
 * using the StAX API.
 *
 */
public class XMLDataReader implements IRequestReader 
{
    private Object input;
    private boolean parseDone = false;
    /**
     * One handler per reader; root is set once, so the reader is for a single parse.
     */
    private RenvaNixSaxHandler renvaNixSaxHandler = new RenvaNixSaxHandler(); 
	
    private static XMLInputFactory factory = null;
    static {
    	factory = XMLInputFactory.newInstance();
        try {
        	// External entities are turned off so parsing cannot load files or URLs named in a
        	// DTD; an implementation that rejects the property only logs it.
        	factory.setProperty("javax.xml.stream.isSupportingExternalEntities", Boolean.FALSE); // disable external entities
        	
        }catch(Exception e) {
        	LogUtil.exception("[XMLDataReader] Exception(XXE) is thrown", e);
        }
    }
    
    /**
     * Can not create the object from outside the package because the constructor is declared protected. 
     */
    protected XMLDataReader()
    {}
    
    @Override
    public Map getResult() {
        // Null until a parse completes; a failed parse keeps it null.
        return (parseDone?renvaNixSaxHandler.getResult():null);
    }
    
    /**
     * Parsing XML Data
     */
    @Override
    public void read(Object input, Object optionParam) throws RenvaNixParseException
    {	
    	if(factory==null){
    		throw new RenvaNixParseException("XMLInputFactory is null");
    	}
    	
    	this.input = input;
        
        // Null or empty keeps the handler's default "value".
        renvaNixSaxHandler.setValueNode((String)optionParam);
        
        try {
        	
            renvaNixSaxHandler.parse(factory,input);
            parseDone = true;
            
        }catch(Exception e){
        	LogUtil.exception("[XMLDataReader.read] parse error", e);
        	// Only the message is kept, not the original exception as cause.
        	throw new RenvaNixParseException(e.getMessage());
        }
    }
    
    public Object getInput(){
        return input;
    }


	@Override
	public void addLogListener(DataSetLogListener listener) {
		renvaNixSaxHandler.addLogListener(listener);
	}
    
    
}
