/*
 * Builds nested Java collections from an XML payload by walking StAX events. Elements named map
 * (any case) become HashMaps and elements named vector become ArrayLists. Any other element is a
 * leaf whose value is its valueNode attribute or its text. A stack of Pair entries mirrors the
 * open elements, and each child is added to the Pair on top, so containers are linked into their
 * parent as soon as they open and are filled as their children arrive. The events are also
 * re-serialized into a buffer that is logged after success, or with the exception on failure.
 */
package renvanix.dataset.reader;

import java.io.InputStream;
import java.io.StringReader;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Stack;

import javax.xml.stream.XMLEventReader;
import javax.xml.stream.XMLInputFactory;
import javax.xml.stream.events.Attribute;
import javax.xml.stream.events.StartElement;
import javax.xml.stream.events.XMLEvent;

import renvanix.dataset.DataSetLogListener;
import renvanix.logging.util.LogUtil;

/**
 * Reads RenvaNix data using the StAX API (javax.xml.stream).
 * 
 */
public class RenvaNixSaxHandler  {

    private static final String MAP_NODE = "map";
    private static final String VECTOR_NODE = "vector";
    
    /**
     * Pair type codes; they are stored in a byte field, so they must stay within byte range.
     */
    public static final int VECTOR   = 0;
    public static final int MAP 	 = 1;
    public static final int NODE 	 = 2;

    public static boolean debug=false;
    
    private Stack stack=null;
    private Map root;
    private String tempBuffer=null;

    /**
     * Attribute name whose value becomes a leaf's value; replaced through setValueNode.
     */
    private String valueNode = "value";
    
    private ArrayList listeners = new ArrayList(1);
    
    public void setValueNode(String valueNode){
        // Null or empty keeps the current name, so the default "value" survives a missing header.
        if(valueNode!=null && !valueNode.equals("")){
        	this.valueNode=valueNode;
        }
    }
    
    public String getValueNode(){
        return this.valueNode;
    }

    public RenvaNixSaxHandler() {}
    
    /**
     * The root map, or null before any element has been parsed.
     */
    public Map getResult(){
        return root;
    }
    
    public void parse(XMLInputFactory factory,Object input) throws Exception {
        // DataSetUtil passes the body as a String when the WQ_DataType header is sent.
        XMLEventReader reader = input instanceof String ? factory.createXMLEventReader(new StringReader((String)input)) : factory.createXMLEventReader((InputStream)input);
        Pair current = null, peek = null;
        
        // Rebuilt document text used only for logging; attribute values are written between single
        // quotes as read, without escaping.
        StringBuffer sb = new StringBuffer(256);
        int indent = 0;
        
        try{
             // For <map><vector id="rows"><map><n>A</n></map></vector></map> the loop yields
             // {rows=[{n=A}]}: the vector is put under "rows" when it opens, the inner map is
             // appended to its list, and n is added with "A" at its end tag.
             while (reader.hasNext()) {
                XMLEvent e = reader.nextEvent(); 

                switch(e.getEventType()){
                case XMLEvent.START_DOCUMENT:
                    // StAX delivers this event first, so the stack exists before any element is
                    // pushed.
                    stack = new Stack();
                    break;
                case XMLEvent.START_ELEMENT:
                	sb.append("<");
                    
                    // The parent has to be read before the new pair is pushed onto the stack.
                    peek = getPeek();
                    
                    StartElement se = e.asStartElement();
                    
                    String name = se.getName().getLocalPart();
                    sb.append(name);
                    
                    // The key starts as the element name; containers replace it with their id
                    // attribute and leaves keep it.
                    current = getPair(name); 
                    current.key = name;
                    
                    // Only the first element sets root, and it must be a map; a document whose top
                    // element is <vector> fails here.
                    if(root == null){
                        if(current.type!=MAP){
                            throw new Exception("Root must be map");
                        }else{
                            root = (Map)current.value;    
                        }
                    }   
                    Iterator attrs = se.getAttributes();
                    Attribute next = null;
                    String attrValue = null;
                    String attrName = null;

                    boolean hasId=false;
                    while (attrs.hasNext()) {
                        next = (Attribute) attrs.next();
                        attrValue = next.getValue(); //value
                        attrName = next.getName().getLocalPart();
                        
                        sb.append(" "+attrName+"='"+attrValue+"'");
                        
                        if(current.type == MAP){
                            if(attrName.equals("id")){
                               	hasId= true;
                                // A map or vector directly inside a map needs a non-empty id,
                                // because the id becomes its key there; inside a vector an empty
                                // id is allowed, since lists ignore keys.
                                if(peek!=null && peek.type ==MAP && (attrValue==null || attrValue.equals(""))){
                                	throw new Exception("Map in map or vector must have id attribute");
                                }
                                
                                current.key = attrValue;                               
                            }
                            
                        }else if(current.type == VECTOR){
                        	if(attrName.equals("id")){
                                hasId= true;
                                if(peek!=null && peek.type ==MAP && (attrValue==null || attrValue.equals(""))){
                                	throw new Exception("Map in map or vector must have id attribute");
                                }
                                current.key = attrValue;                               
                            }
                            
                        }else{
                            // A leaf carrying the value attribute takes it at once, e.g. <age
                            // value="3"/> yields age=3, and it is not added again at its end tag.
                            if(valueNode.equals(attrName)){
                                current.key = name;
                                current.value = attrValue;
                            }
                        }
                    }

                    // Rejects a map or vector inside a map that has no id attribute at all; the
                    // root has no parent and children of vectors need no key, so both pass.
                    if(root!=current && !hasId && (current.type == MAP || current.type == VECTOR) && peek!=null && peek.type == MAP ){
                    	throw new Exception("Map in map or vector must have id attribute");
                    }
                    
                    // set pair; a leaf without a value attribute is added at its end tag with its text
                	if(peek!=null && (current.type != NODE || current.value != null))peek.addPair(current);
                	// whitespace in front of the element is not its text
                	tempBuffer=null;
                    // push pair into stack
               		stack.push(current);
                    
                    sb.append(">");
                    indent++;
                    break;
                    
                case XMLEvent.END_ELEMENT:
                    sb.append("</"+e.asEndElement().getName().getLocalPart()+">");
                    
                    // A leaf that got no value attribute takes the text gathered since its start
                    // tag, or null for an empty element, and is added to its parent now; in a map
                    // a later sibling with the same key replaces the earlier one.
                    Pair pop = (Pair)stack.pop();
                    
                    peek = getPeek();
                    // set value to node
                    if(pop.type == NODE && 
                          pop.value==null){
                        
                        if(peek!=null){
                            // null when the element has no text
                            pop.value = tempBuffer;
                            peek.addPair(pop);
                        }
                    }
                    // Text is collected afresh for each element, so characters seen before this
                    // tag are not reused.
                    tempBuffer=null;
                    indent--;
                    break;
                    
                case XMLEvent.CHARACTERS:
                    String data = e.asCharacters().getData();

                    sb.append(data);
                    
                    // text can come in several events, as around entity references
                    tempBuffer = tempBuffer == null ? data : tempBuffer + data;
                    break;
                    
                case XMLEvent.END_DOCUMENT:
                    stack = null;
                    break;
                }
            }

            // XML 전체를 기록
            // get xml content
            if(listeners.size()>0){
            	// Each listener receives the same full text; with none registered it goes to
            	// LogUtil.config.
            	String xml = sb.toString();
            	for(int i=0; i<listeners.size(); i++){
                	DataSetLogListener l = (DataSetLogListener)listeners.get(i);
                	l.log(xml);
                }
            }else{
            	LogUtil.config("\n"+sb.toString());
            }
        }catch(Exception e){
        	// for log
        	try{
            	// get xml content
                if(listeners.size()>0){
                	// On failure the text up to the failing event is logged with the exception;
                	// errors while logging are swallowed, so the parse exception itself is what
                	// propagates.
                	String xml = sb.toString();
                	for(int i=0; i<listeners.size(); i++){
                    	DataSetLogListener l = (DataSetLogListener)listeners.get(i);
                    	l.log(xml, e);
                    }
                }else{
                	LogUtil.config("Parsing Error ===========================> \n"+sb.toString());
                }
        	}catch(Exception e1){}
        	
        	throw e;
        }
        
    }
    
    private Pair getPeek(){
    	// Null when no element is open, which is how the root start tag sees that it has no
    	// parent.
    	if(stack.isEmpty()) return null;
    	return (Pair)stack.peek();    	
    }
    
    private Pair getPair(String name){
        Pair pair = new Pair();
        // Matching is case-insensitive, so <MAP> and <Vector> are containers, while the pair's key
        // keeps the original spelling.
        name = name.toLowerCase();
        if(name.equals(VECTOR_NODE)){
            pair.type=VECTOR;
            // Containers get their empty collection here; leaves start with a null value, which
            // parse uses to tell whether a value attribute was found.
            pair.value=new ArrayList(3);
        }else if(name.equals(MAP_NODE)){
            pair.type=MAP;
            pair.value=new HashMap();
        }else{
           pair.type=NODE;
        }
        return pair;
    }
    
    class Pair{
        String key;
        Object value;
        byte type;
        
        /**
         * Appends the child's value to a list in document order, or puts it under the child's key
         * in a map; a leaf pair ignores the call.
         */
        void addPair(Pair pair){
            if(type==VECTOR){
                ((List)value).add(pair.value);
            }else if (type==MAP){
                ((Map)value).put(pair.key, pair.value);
            }
        }
    } 
    class Printer{
        
        void print(List list, int depth, String id){
            for(int i=0;i<depth;i++) {}
            for(int i=0;i<list.size();i++){
                Object object = list.get(i);
                if(object instanceof List)
                    print((List)object, depth+1, null);
                else
                    print((Map)object, depth+1, null);
            }
            for(int i=0;i<depth;i++) {}
        }
        
        void print(Map map, int depth, String id){
            for(int i=0;i<depth;i++) {}
            Iterator iterator = map.keySet().iterator();
            while(iterator.hasNext()){
                String key = (String)iterator.next();
                Object object = map.get(key);
                if(object==null) continue;
                if(object instanceof String){
                    for(int i=0;i<depth+1;i++) {}
                }else if(object instanceof Map){
                     print((Map)object, depth+2, key);
                }else{
                     print((List)object, depth+1, key);    
                }
            }
            for(int i=0;i<depth;i++) {}
        }
    }
    
	/**
	 * after parsing, print XML & fire listener 
	 * @param listener
	 */
	public void addLogListener(DataSetLogListener listener) {
		// Listeners are kept in registration order, and each one receives the logged XML when
		// parse ends.
		this.listeners.add(listener);
	}
}
