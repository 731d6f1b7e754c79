/*
 * Turns an uploaded delimited text file into an HTML script block that passes the file's rows, as
 * a JSON object inside CDATA, to a callback in the parent window. uploadAfter reads the request
 * parameters into instance fields, takes the first uploaded file, then writes the script head, the
 * row payload and the tail into one output stream in that order; with no file it writes an error
 * script instead. When the configuration names both a decrypt definer and a temp directory, the
 * upload is first copied to a timestamped temp file and decrypted, and both files are deleted
 * afterwards. initRequest must run before the write methods, which read the fields it sets.
 */
package renvanix.http.controller.grid.text.read;

import au.com.bytecode.opencsv.CSVReader;

import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.UnsupportedEncodingException;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.apache.commons.fileupload2.core.FileItem;

import renvanix.RenvaNixConfig;
import renvanix.exception.PostControllerException;
import renvanix.http.MultiPartHttpServletRequest;
import renvanix.http.controller.AbstractUploadController;
import renvanix.http.controller.IDisposable;
import renvanix.logging.util.LogUtil;
import renvanix.upload.MultiPartResolver;
import renvanix.upload.handl.UploadFileManager;
import renvanix.util.DateUtil;

/**
 * The fields hold the current request's parameters, set by initRequest and read by readDocument
 * and the write methods.
 */
public class TextToJSON extends AbstractUploadController implements IDisposable {
    /**
     * Its first character is the CSV separator, while the whole string is used to detect cells
     * that need re-quoting and to join cells.
     */
    private String delim;
    /**
     * Empty means the reader's default quote character; otherwise its first character is passed to
     * CSVReader as the quote character.
     */
    private String escapeChar;
    private String callbackMethod;
    private String domain;

    /**
     * The head is written before readDocument and the tail after it, so a failure inside
     * readDocument propagates and the tail is never written.
     */
    public void uploadAfter(MultiPartHttpServletRequest multiPartRequest, ByteArrayOutputStream os) throws Exception {
        this.initRequest(multiPartRequest.getMultipartParameters());

        StringBuffer buffer = new StringBuffer();

        FileItem fileItem = this.getFileItem(multiPartRequest);

        if (fileItem != null) {
            LogUtil.severe("[TextToJSON] File Size : [" + fileItem.getSize() + "]");
            writeContentHead(os);
            readDocument(buffer, fileItem, os);
            writeContentTail(os);
        } else {
            writeError(os, multiPartRequest.getDeniedFiles());
        }
    }

    protected void initRequest(Map params) throws PostControllerException {
        this.callbackMethod = getSingleParam(params, "callbackMethod", "");
        // only plain (dotted) JavaScript identifiers may be written into the response script
        if (!this.callbackMethod.matches("[A-Za-z_$][\\w$]*(\\.[A-Za-z_$][\\w$]*)*")) {
            // For example "grid.onLoad" is kept, while "f();x" fails the pattern and becomes
            // empty, so the write methods fall back to "returnData".
            this.callbackMethod = "";
        }
        // getSingleParam treats a value that trims to empty as missing, so a space or tab
        // delimiter becomes ",".
        this.delim = getSingleParam(params, "delim", ",");
        this.escapeChar = getSingleParam(params, "escapeChar", "");
        this.domain = getSingleParam(params, "domain", "");
    }

    /**
     * Only the first file name from the iterator is used; null means no file and sends uploadAfter
     * to the error path.
     */
    private FileItem getFileItem(MultiPartHttpServletRequest multiPartRequest) throws IOException {
        Iterator fileNames = multiPartRequest.getFileNames();
        String fileName = null;

        if (fileNames.hasNext()) {
            fileName = (String) fileNames.next();
        }

        if (fileName == null) {
            return null;
        }

        return multiPartRequest.getFile(fileName);
    }

    protected void readDocument(StringBuffer buffer, FileItem file, ByteArrayOutputStream os) throws IOException {

        BufferedReader br = null;
        CSVReader reader = null;
        File userFile = null;
        File uploadFile = null;

        String uploadCSVDecryptDefinerName = "";
        String tempDir = "";

        try {

            uploadCSVDecryptDefinerName = RenvaNixConfig.getInstance().getCSVDecryptDefiner();
            tempDir = RenvaNixConfig.getInstance().getCSVDecryptTempDir();

            // The same two-value test is repeated when choosing the input stream and when deleting
            // temp files, so all three steps agree.
            if (uploadCSVDecryptDefinerName.length() > 0 && tempDir.length() > 0) {

                try {

                    String userFileName = "";
                    String realFileName = file.getName();

                    /** 파일처리 **/
                    String[] nameParts = new String[2];
                    // A name starting with "." goes to the else branch. split keeps only the first
                    // two pieces, so "a.b.csv" gives base "a" and extension ".b".
                    if (realFileName.indexOf(".") > 0) {
                        nameParts = realFileName.split("[.]");
                        // Cuts any directory part before the base name, using the platform
                        // separator.
                        int i = nameParts[0].lastIndexOf(File.separator);
                        if (i > 0) {
                            nameParts[0] = nameParts[0].substring(i + 1);
                        }
                        nameParts[1] = "." + nameParts[1];
                    } else {
                        nameParts[0] = new File(realFileName).getName();
                        nameParts[1] = "";
                    }

                    /** 파일명에 현재시간을 붙임 **/
                    nameParts[0] += DateUtil.getCurrentTime();

                    /** 임시 디렉터리가 없으면 생성 **/
                    File tempFolder = new File(tempDir);
                    if (!tempFolder.exists()) {
                        tempFolder.mkdirs();
                    }

                    // Reads the temp directory from the configuration again rather than from
                    // tempDir.
                    userFileName = RenvaNixConfig.getInstance().getCSVDecryptTempDir() + File.separator + nameParts[0] + nameParts[1];
                    uploadFile = new File(userFileName);

                    Path uploadFilePath = Paths.get(uploadFile.getAbsolutePath());
                    file.write(uploadFilePath);

                    // The decrypted file, not the upload copy, becomes the source that is read
                    // below.
                    userFile = UploadFileManager.getInstance().getUploadCSVDecryptDefiner().decrypt(uploadFile);
                } catch (Exception e) {
                    e.printStackTrace();
                    // This exception is caught by the outer handler and rethrown wrapped in an
                    // IOException.
                    throw new PostControllerException(this.getClass().getName(), MultiPartResolver.DENIED_CODE_200, "decrypt fail..");
                }

            }

            if (uploadCSVDecryptDefinerName.length() > 0 && tempDir.length() > 0) {
                // Input is decoded with the configured CSV encoding, while all output bytes are
                // UTF-8.
                br = new BufferedReader(new InputStreamReader(new FileInputStream(userFile), RenvaNixConfig.getInstance().getCSVEncoding()));
            } else {
                br = new BufferedReader(new InputStreamReader(file.getInputStream(), RenvaNixConfig.getInstance().getCSVEncoding()));
            }

            if (escapeChar.equals("")) {
                reader = new CSVReader(br, delim.charAt(0));
            } else {
                reader = new CSVReader(br, delim.charAt(0), escapeChar.charAt(0));
            }

            String[] line;
            int count = 0;
            String comma = "";
            String rowData = "";

            buffer.append("{\"data\":[");

            boolean isFirst = true;

            // Each record becomes one JSON string: cells joined by delim, then escaped, then
            // appended as an array element.
            while ((line = reader.readNext()) != null) {

                for (int j = 0; j < line.length; j++) {
                    String value = line[j];
                    // 구분자를 가진 셀은 다시 나눌 수 있도록 읽을 때의 따옴표 문자로 감싼다(안의 따옴표는 두 번 쓴다).
                    if (value.indexOf(delim) > -1) {
                        String quote = escapeChar.equals("") ? "\"" : escapeChar.substring(0, 1);
                        value = quote + value.replace(quote, quote + quote) + quote;
                    }
                    // comma is empty for the first cell and is delim afterwards; it is reset after
                    // each record.
                    if (j > 0) {
                        comma = delim;
                    }
                    // With cells "a" and "b,c" and the default delimiter, the second cell becomes
                    // "b,c" in quotes, and escape turns the row into a,\\"b,c\\".
                    rowData += comma + escape(value);
                }

                // isFirst keeps a comma out of the front of the array.
                buffer.append((isFirst ? "" : ",") + "\"" + rowData + "\"");

                rowData = "";
                comma = "";
                isFirst = false;

                // Every 1000 records the buffer is flushed to os, so 2500 records flush after 1000
                // and 2000 and the last 500 go out with the trailer.
                if (++count % 1000 == 0) {
                    os.write(buffer.toString().getBytes("UTF-8"));
                    buffer.delete(0, buffer.length());
                }
            }

            String returnFileName = file.getName();
            int idx = 0;

            // Handles Windows-style paths on any platform, so "C:\dir\a.csv" becomes "a.csv".
            if (returnFileName.indexOf("\\") > -1) {
                idx = returnFileName.lastIndexOf("\\");
                returnFileName = returnFileName.substring(idx + 1);
            } else if (returnFileName.indexOf(File.separator) > -1) {
                idx = returnFileName.lastIndexOf(File.separator);
                returnFileName = returnFileName.substring(idx + 1);
            }

            buffer.append("],");
            buffer.append("\"fileName\":\"" + escape(returnFileName) + "\",");
            // encoding is always reported as "UTF-8" and errorCode as "S000", whatever the input
            // encoding.
            buffer.append("\"encoding\":\"UTF-8\",");
            buffer.append("\"errorCode\":\"S000\",");
            buffer.append("\"type\":\"text\"");
            buffer.append("}");

            os.write(buffer.toString().getBytes("UTF-8"));
            buffer.delete(0, buffer.length());
        } catch (Exception e) {
            e.printStackTrace();
            throw new IOException(e);
        } finally {

            if (br != null) {
                br.close();
            }

            if (reader != null) {
                reader.close();
            }

            /** 업로드한 파일과 복호화 파일 삭제 **/
            if (uploadCSVDecryptDefinerName.length() > 0 && tempDir.length() > 0) {

                // Checked for null because a failure before decrypting leaves either file unset.
                if (userFile != null && userFile.exists()) {
                    userFile.delete();
                }

                if (uploadFile != null && uploadFile.exists()) {
                    uploadFile.delete();
                }

            }

        }
    }

    public String escape(String text) {
        //'\t', '\n'에 대해 문자열 형태로만 처리하도록
        return text.replace("\\", "\\\\\\\\").replace("'", "\\\\'").replace("\"", "\\\\\"")
                .replace("\t", "\\\\t").replace("\r\n", "\\\\n").replace("\n", "\\\\n")
                .replace("<", "\\\\u003C").replace(">", "\\\\u003E");
    }

    /**
     * Escapes at a single level, for values placed directly inside a single-quoted script literal.
     */
    private String escapeScript(String text) {
        return text.replace("\\", "\\\\").replace("'", "\\'").replace("\"", "\\\"")
                .replace("\r", "\\r").replace("\n", "\\n").replace("<", "\\x3C").replace(">", "\\x3E");
    }

    /**
     * A String[] value yields its first element; any other value is cast to String. Null or blank
     * yields defaultValue.
     */
    private String getSingleParam(Map params, String key, String defaultValue) {
        Object object = params.get(key);
        String retValue = "";

        if (object instanceof String[]) {
            retValue = ((String[]) object)[0];
        } else {
            retValue = (String) object;
        }

        if (retValue == null || retValue.trim().equals("")) {
            retValue = defaultValue;
        }

        return retValue;
    }

    protected void writeError(ByteArrayOutputStream os, List deniedList) throws IOException, UnsupportedEncodingException {
        if (callbackMethod == null || callbackMethod.equals("")) {
            callbackMethod = "returnData";
        }

        List content = new ArrayList();

        content.add("<script>");
        if (domain != null && domain.trim().length() > 0) {
            content.add("document.domain = '" + escapeScript(domain) + "'; ");
        }
        content.add("window.onload = doInit;");
        content.add("function doInit() {");
        // The denied list's toString is escaped before it enters the single-quoted message
        // literal.
        content.add("parent." + callbackMethod + "('<Exception><message>See \"//upload/allowedExtension\" " + "--> upload denied:" + escapeScript(String.valueOf(deniedList))
                + "</message></Exception>')");
        content.add("}");
        content.add("</script>");

        for (int i = 0; i < content.size(); i++) {
            os.write(((String) content.get(i)).getBytes("UTF-8"));
        }
    }

    protected void writeContentHead(ByteArrayOutputStream os) throws IOException, UnsupportedEncodingException {
        if (callbackMethod == null || callbackMethod.equals("")) {
            callbackMethod = "returnData";
        }

        StringBuffer sb = new StringBuffer();
        sb.append("<script>");
        if (domain != null && domain.trim().length() > 0) {
            sb.append("document.domain = '" + escapeScript(domain) + "'; ");
        }
        sb.append("window.onload = doInit;");
        sb.append("function doInit() {");
        // The script literal stays open here; readDocument's JSON object follows inside the "["
        // and writeContentTail closes both.
        sb.append("parent." + callbackMethod + "('<array><![CDATA[[");

        os.write(sb.toString().getBytes("UTF-8"));
    }

    protected void writeContentTail(ByteArrayOutputStream os) throws IOException, UnsupportedEncodingException {
        StringBuffer sb = new StringBuffer();
        // The first "]" closes the array opened by the head, "]]>" ends the CDATA, and "')" closes
        // the literal and the call.
        sb.append("]]]></array>');");
        sb.append("}");
        sb.append("</script>");

        os.write(sb.toString().getBytes("UTF-8"));
    }

    /**
     * Only callbackMethod and delim are cleared; escapeChar and domain keep their values until the
     * next initRequest.
     */
    public void dispose() {
        this.callbackMethod = null;
        this.delim = null;
    }
}
