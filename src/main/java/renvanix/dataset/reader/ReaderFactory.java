package renvanix.dataset.reader;

/**
 * Creates the reader for a WQ_DataType value: 1 is XML, any other type the text reader.
 */
public class ReaderFactory {
	public static IRequestReader getReader(int type) {
		// Any other value, including an unknown or negative one, gets the text reader.
		if (type == 1) {
			return new XMLDataReader();
		}
		return new TextDataReader();
	}
}
