package renvanix.dataset.reader;

import java.util.Map;

import renvanix.dataset.DataSetLogListener;

/**
 * Reads posted RenvaNix data into nested Map / List / String values.
 */
public interface IRequestReader {
	public Map getResult();

	/**
	 * The types of input and optionParam depend on the reader implementation.
	 */
	public void read(Object input, Object optionParam) throws Exception;

	public void addLogListener(DataSetLogListener listener);
}
