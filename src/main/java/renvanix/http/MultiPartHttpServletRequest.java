/*
 * Wraps an HTTP request whose multipart body has been parsed, carrying the uploaded files by field
 * name, the form fields, and lists of denied files with their codes. doDispatch reads the file map
 * for cleanup, and isCleanup reads the parameter map. The file map is exposed only as a read-only
 * view; the other collections are kept exactly as passed in.
 */
package renvanix.http;

import jakarta.servlet.http.HttpServletRequest;
import jakarta.servlet.http.HttpServletRequestWrapper;

import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.apache.commons.fileupload2.core.FileItem;

public class MultiPartHttpServletRequest extends HttpServletRequestWrapper {
    private Map multipartFiles;

    private Map multipartParameters;

    private List deniedFiles;

    private List deniedCodes;

    public MultiPartHttpServletRequest(HttpServletRequest request, Map multipartFiles, Map multipartParameters,
            List deniedFiles, List deniedCodes) {
        super(request);
        // The view refuses writes made through getMultipartFiles but reflects later changes to the
        // caller's map.
        this.multipartFiles = Collections.unmodifiableMap(multipartFiles);
        this.multipartParameters = multipartParameters;
        this.deniedFiles = deniedFiles;
        this.deniedCodes = deniedCodes;
    }

    public Map getMultipartFiles() {
        return multipartFiles;
    }

    public Map getMultipartParameters() {
        return multipartParameters;
    }

    public Iterator getFileNames() {
        return multipartFiles.keySet().iterator();
    }

    /**
     * Returns null for an unknown field name; a stored value that is not a FileItem makes the cast
     * fail.
     */
    public FileItem getFile(String name) {
        return (FileItem) multipartFiles.get(name);
    }

    public List getDeniedFiles() {
        return deniedFiles;
    }

    public List getDeniedCodes() {
        return deniedCodes;
    }

}
