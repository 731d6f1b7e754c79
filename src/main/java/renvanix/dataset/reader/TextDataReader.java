package renvanix.dataset.reader;

import java.util.Map;

import renvanix.dataset.DataSetLogListener;

/**
 * a class that have role of reading RenvaNix text data type 
 *
 */
public class TextDataReader implements IRequestReader {

    /**
     * Constructor 
     */
    protected TextDataReader(){}
    
    /**
     * Always null, so DataSetUtil.read returns null for a request handled by this reader.
     */
    @Override
    public Map getResult() {return null;}

    @Override
    public void read(Object input, Object optionParam) {}

	@Override
	public void addLogListener(DataSetLogListener listener) {
	}
    
}
