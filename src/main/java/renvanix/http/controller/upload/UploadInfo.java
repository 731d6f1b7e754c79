/*
 * Holds an upload key and two parallel name lists, built either from lists or by parsing an XML
 * reply, and renders them back to XML text or a DOM node. The XML constructor reads the key,
 * fileList and localfileList elements; toString writes the same elements, and toNode parses that
 * text.
 */
package renvanix.http.controller.upload;

import java.util.ArrayList;
import java.util.List;

import org.w3c.dom.Node;

import renvanix.logging.util.LogUtil;
import renvanix.xml.XMLDocument;
import renvanix.xml.XmlConstants;
import renvanix.xml.util.XmlUtil;

public class UploadInfo {
	private String key = null;
	private List fileNames = new ArrayList(3);
	private List localFileNames = new ArrayList(3);
	
	private String delim = ";";
	
	/**
	 * Keeps the given lists themselves rather than copies, so later add calls also change the
	 * caller's lists, and a null list makes those calls throw.
	 */
	public  UploadInfo(String key, List fileNames, List localFileNames){
		this.key = key;
		this.fileNames = fileNames;
		this.localFileNames = localFileNames; 
	}
	
	public UploadInfo(String xmlStr, String encoding) throws Exception{
		
		XMLDocument document = new XMLDocument(xmlStr,encoding);
		
		String strKey = (String)document.select("//key/text()", XmlConstants.INSTANCE.STRING);
		
		// Each of the three elements must be present and non-empty; otherwise construction fails
		// with an exception naming the missing part.
		if(strKey == null || strKey.equals("")) throw new Exception("strKey is null");
		
		this.key = strKey;
		
		String strFileList = (String)document.select("//fileList/text()", XmlConstants.INSTANCE.STRING);
		
		if(strFileList == null || strFileList.equals("")) throw new Exception("strFileList is null");
		
		// split treats ";" as a regex that matches only itself; empty pieces from doubled
		// separators are dropped, so "a;;b;" yields [a, b].
		String[] arrFileNames = strFileList.split(delim);
		
		for (int i=0; i<arrFileNames.length; i++){
			if(!arrFileNames[i].equals(""))
				fileNames.add(arrFileNames[i]);
		}
		
		String strLocalFileList = (String)document.select("//localfileList/text()", XmlConstants.INSTANCE.STRING);
		
		if(strLocalFileList == null || strLocalFileList.equals("")) throw new Exception("strLocalFileList is null");
		
		String[] arrLocalFileNames = strLocalFileList.split(delim);
		
		for (int i=0; i<arrLocalFileNames.length; i++){
			if(!arrLocalFileNames[i].equals(""))
				localFileNames.add(arrLocalFileNames[i]);
		}
				
	}
	
	public void addFileName(String fileName){
		if(fileName == null || fileName.equals("")) return;
		this.fileNames.add(fileName);
	}
	
	public void addLocalFileName(String localFileName){
		if(localFileName == null || localFileName.equals("")) return;
		// Only local names are normalized to forward slashes; stored names are kept exactly as
		// given.
		localFileName = localFileName.replace('\\', '/');
		this.localFileNames.add(localFileName);
	}
	
	public String getKey() {
		return key;
	}

	public void setKey(String key) {
		this.key = key;
	}

	public List getFileNames() {
		return fileNames;
	}

	public void setFileNames(List fileNames) {
		this.fileNames = fileNames;
	}

	public List getLocalFileNames() {
		return localFileNames;
	}

	public void setLocalFileNames(List localFileNames) {
		this.localFileNames = localFileNames;
	}

	/**
	 * Names are joined with ";" but with no XML encoding, so a name containing markup characters
	 * does not parse back through the XML constructor into the same list.
	 */
	@Override
	public String toString(){
		
		StringBuffer strFileNames = new StringBuffer();
		StringBuffer strLocalFileNames = new StringBuffer();
		
		for(int i=0; i<this.fileNames.size(); i++){
			strFileNames.append(i > 0 ? delim : "").append((String)this.fileNames.get(i));
		}
		
		
		for(int i=0; i<this.localFileNames.size(); i++){
			strLocalFileNames.append(i > 0 ? delim : "").append((String)this.localFileNames.get(i));
		}
		
		
		return "<ret><key>"+this.key+"</key><fileList>"+strFileNames.toString()+"</fileList><localfileList>"+strLocalFileNames.toString()+"</localfileList></ret>";
		
	}
		
	public Node toNode(){
		Node node = null;
			
		try{
			// Returns null, after logging, when the text does not parse.
			node = XmlUtil.toDocument(this.toString());
		} catch(Exception e){
			LogUtil.exception("[UploadInfo.toNode] ", e);
		}
		
		return node;

	}

}
