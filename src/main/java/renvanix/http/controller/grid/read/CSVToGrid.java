package renvanix.http.controller.grid.read;

import au.com.bytecode.opencsv.CSVReader;

import jakarta.servlet.http.HttpServletRequest;

import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UnsupportedEncodingException;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.apache.commons.fileupload2.core.FileItem;
import org.apache.commons.io.FilenameUtils;

import renvanix.RenvaNixConfig;
import renvanix.exception.PostControllerException;
import renvanix.http.MultiPartHttpServletRequest;
import renvanix.http.controller.AbstractUploadController;
import renvanix.http.controller.IDisposable;
import renvanix.logging.util.LogUtil;
import renvanix.upload.MultiPartResolver;
import renvanix.upload.handl.UploadFileManager;
import renvanix.util.DateUtil;
import renvanix.xml.util.XmlUtil;

public class CSVToGrid  extends AbstractUploadController implements IDisposable{

    private String delim;
    private String escapeChar;
    private GridRequestInfo reqInfo;
    private String callbackMethod;
    private String origin = "";

    @Override
    public void uploadAfter(MultiPartHttpServletRequest multiPartRequest, ByteArrayOutputStream os) throws Exception {
        String maxUploadSize = RenvaNixConfig.getInstance().geCSVMaxUploadSize();
        StringBuffer buffer = new StringBuffer();
        StringBuffer strDeniedFiles = new StringBuffer();
        StringBuffer strDeniedCodes = new StringBuffer();

        FileItem fileItem = getFileItem(multiPartRequest);
        String fileName = "";
        if (fileItem != null) {
            fileName = fileItem.getName();
        }

        boolean isMaxUploadSize = false;
        long mus = 0;
        long fileSize = 0;

        try {
            mus = Long.parseLong(maxUploadSize);
        } catch (Exception e) {
            mus = 52428800;
        }
        try {
            origin = multiPartRequest.getHeader("origin");
            if(fileName != null && !fileName.equals("")){
                fileSize = fileItem.getSize();
                if(mus < fileSize){
                    strDeniedFiles.append(fileName);
                    strDeniedCodes.append(MultiPartResolver.DENIED_CODE_102);
                    fileItem.delete();
                    fileItem = null;
                    isMaxUploadSize = true;

                    LogUtil.severe("[AdvancedExcelToGrid.uploadAfter] [" + fileName + "(" + fileSize + "byte)]This file has been rejected by the server. Please check the settings renvanix.xml[/renvanix/upload/maxUploadSize]");
                }
            }
            initRequest(multiPartRequest.getMultipartParameters());
            if (fileItem != null) {
                writeContentHead(os);
                readDocument(buffer, fileItem, os,(HttpServletRequest) multiPartRequest.getRequest());
                writeContentTail(os);
            } else {
                if (isMaxUploadSize) {
                    writeException(os, strDeniedFiles.toString(), strDeniedCodes.toString(), fileSize + "", mus + "", "", "maxupload", "");
                } else {
                    writeError(os, multiPartRequest.getDeniedFiles());
                }
            }
        } catch (PostControllerException e) {
            String errorCode = e.getErrorCode();
            if(errorCode.equals(MultiPartResolver.DENIED_CODE_200)){
                strDeniedFiles.append(fileName);
                strDeniedCodes.append(MultiPartResolver.DENIED_CODE_200);
                writeException(os, strDeniedFiles.toString(), strDeniedCodes.toString(), fileSize + "", mus + "", "", "decrypt", "");
            }else if(errorCode.equals(MultiPartResolver.DENIED_CODE_201)){
                strDeniedFiles.append(fileName);
                strDeniedCodes.append(MultiPartResolver.DENIED_CODE_201);
                writeException(os, strDeniedFiles.toString(), strDeniedCodes.toString(), fileSize + "", mus + "", "", "limit", "");
            }else if(errorCode.equals(MultiPartResolver.DENIED_CODE_202)){
                strDeniedFiles.append(fileName);
                strDeniedCodes.append(MultiPartResolver.DENIED_CODE_202);
                writeException(os, strDeniedFiles.toString(), strDeniedCodes.toString(), fileSize + "", mus + "", "", "password", "");
            }else if(errorCode.equals(MultiPartResolver.DENIED_CODE_206)){
                strDeniedFiles.append(fileName);
                strDeniedCodes.append(MultiPartResolver.DENIED_CODE_206);
                writeException(os, strDeniedFiles.toString(), strDeniedCodes.toString(), fileSize + "", mus + "", "", "drm", "");
            }else if(errorCode.equals(MultiPartResolver.DENIED_CODE_207)){
                strDeniedFiles.append(fileName);
                strDeniedCodes.append(MultiPartResolver.DENIED_CODE_207);
                writeException(os, strDeniedFiles.toString(), strDeniedCodes.toString(), fileSize + "", mus + "", "", "notSupportExcel", "");
            }else if (!errorCode.equals("")) {
                strDeniedFiles.append(fileName);
                strDeniedCodes.append(errorCode);
                writeException(os, strDeniedFiles.toString(), strDeniedCodes.toString(), fileSize + "", mus + "", "", "exteral", e.getMessage());
            }
        } catch (Exception e) {
            throw e;
        }
    }

    protected void initRequest(Map params) throws PostControllerException{
        this.reqInfo = new GridRequestInfo(params);
        this.callbackMethod = getSingleParam(params, "callbackMethod", null);
        // only plain (dotted) JavaScript identifiers may be written into the response script
        if (this.callbackMethod != null && !this.callbackMethod.matches("[A-Za-z_$][\\w$]*(\\.[A-Za-z_$][\\w$]*)*")) {
            this.callbackMethod = null;
        }
        this.delim = getSingleParamNoTrim(params, "delim", ",");
        if(this.delim.equals("$blank")) this.delim = " ";
        this.escapeChar = getSingleParam(params, "escapeChar", "");
    }

    private FileItem getFileItem(MultiPartHttpServletRequest multiPartRequest) throws IOException {
        Iterator fileNames = multiPartRequest.getFileNames();
        String fileName = null;
        if (fileNames.hasNext()) {
            fileName = (String) fileNames.next();
        }

        if (fileName == null)
            return null;
        return multiPartRequest.getFile(fileName);
    }

    protected void readDocument(StringBuffer buffer, FileItem file, ByteArrayOutputStream os,HttpServletRequest request) throws PostControllerException, IOException {
        CSVReader reader = null;
        String[] read = null;

        BufferedReader br = null;
        InputStream fis = null;

        File userFile = null; //복호화된 파일
        File uploadFile = null; //서버에 최초 업로드된 파일
        String uploadCSVDecryptDefinerName = "";
        String tempDir = "";
        try {
            uploadCSVDecryptDefinerName = RenvaNixConfig.getInstance().getCSVDecryptDefiner();
            tempDir = RenvaNixConfig.getInstance().getCSVDecryptTempDir();

            if(uploadCSVDecryptDefinerName.length() > 0 && tempDir.length() > 0){
                try {
                    String userFileName = "";

                    String realFileName = file.getName();
                    String[] str = new String[2];
                    String baseName = FilenameUtils.getBaseName(realFileName);
                    String extension = FilenameUtils.getExtension(realFileName);

                    if(realFileName.indexOf(".") > 0){
                        str[0] = baseName;
                        str[1] = "." + extension;
                    }else{
                        str[0] = baseName;
                        str[1] = "";
                    }

                    str[0] = str[0] + DateUtil.getCurrentTime();
                    File tempFolder = new File(tempDir);
                    if(!tempFolder.exists()) tempFolder.mkdirs();

                    userFileName = RenvaNixConfig.getInstance().getCSVDecryptTempDir() + File.separator + str[0] + str[1];
                    uploadFile = new File(userFileName);
                    final Path upLoadFilePath = Paths.get(uploadFile.getAbsolutePath());

                    file.write(upLoadFilePath);

                    String optionParam = reqInfo.getOptionParam();

                    HashMap params = new HashMap();
                    params.put("optionParam", optionParam);

                    userFile = UploadFileManager.getInstance().getUploadCSVDecryptDefiner().decrypt(uploadFile, params, request);
                } catch(PostControllerException e) {
                    throw e;
                } catch(Exception e){
                    e.printStackTrace();
                    throw new PostControllerException(this.getClass().getName(), MultiPartResolver.DENIED_CODE_200, "decrypt fail..");
                }
            }

            boolean isFirst = true;
            boolean[] expColumns = reqInfo.getExpressionColumns();
            boolean[] hiddenColumns = reqInfo.getHiddenColumns();
            boolean existHidden = reqInfo.getHidden();
            boolean fillHidden = reqInfo.getFillHidden();

            int start = 0;
            start = reqInfo.getHeader() ? reqInfo.getHeaderRows() : 0;

            int startRowIndex = reqInfo.getGridStartRow();
            if(startRowIndex>0){
                start = startRowIndex;
            }

            if(uploadCSVDecryptDefinerName.length() > 0 && tempDir.length() > 0){
                fis = new FileInputStream(userFile);
            }else{
                fis = file.getInputStream();
            }

            String checkEncode = RenvaNixConfig.getInstance().getCSVCheckEncode();
            String encode = RenvaNixConfig.getInstance().getCSVEncoding();
            if(checkEncode.equals("true") && encode.toUpperCase().equals("UTF-8")) {
                byte[] BOM = new byte[4];
                fis.read(BOM, 0, 4);
                if ((BOM[0] & 0xFF) == 0xEF && (BOM[1] & 0xFF) == 0xBB && (BOM[2] & 0xFF) == 0xBF) {
                    encode = "UTF-8"; //with BOM
                } else if ((BOM[0] & 0xFF) == 0xFE && (BOM[1] & 0xFF) == 0xFF) {
                    encode = "UTF-16BE";//BOM
                } else if ((BOM[0] & 0xFF) == 0xFF && (BOM[1] & 0xFF) == 0xFE) {
                    encode = "UTF-16LE";//BOM
                } else if ((BOM[0] & 0xFF) == 0x00 && (BOM[1] & 0xFF) == 0x00 && (BOM[0] & 0xFF) == 0xFE && (BOM[1] & 0xFF) == 0xFF) {
                    encode = "UTF-32BE";//BOM
                } else if ((BOM[0] & 0xFF) == 0xFF && (BOM[1] & 0xFF) == 0xFE && (BOM[0] & 0xFF) == 0x00 && (BOM[1] & 0xFF) == 0x00) {
                    encode = "UTF-32LE";//BOM
                } else if ((BOM[0] == (byte) 0xEC && BOM[1] == (byte) 0x84 && BOM[2] == (byte) 0xA0) ||
                        (BOM[0] == (byte) 0xEC && BOM[1] == (byte) 0x9D && BOM[2] == (byte) 0xB4) ||
                        (BOM[0] == (byte) 0xED && BOM[1] == (byte) 0x95 && BOM[2] == (byte) 0x9C)
                ) {
                    encode = "UTF-8"; //without BOM
                } else {
                    encode = "EUC-KR"; //korean encoding default
                }

                fis.close();
                if(uploadCSVDecryptDefinerName.length() > 0 && tempDir.length() > 0){
                    fis = new FileInputStream(userFile);
                }else{
                    fis = file.getInputStream();
                }
            }

            br = new BufferedReader(new InputStreamReader(fis, encode));

            char delimChar = ',';
            if (this.delim.equals("\\t"))
                delimChar = '\t';
            else
                delimChar = this.delim.charAt(0);

            if (this.escapeChar.equals("")) {
                reader = new CSVReader(br, delimChar);
            } else {
                reader = new CSVReader(br, delimChar, this.escapeChar.charAt(0));
            }

            int count = 0;
            while ((read = reader.readNext()) != null) {
                if (start > 0) {
                    --start;
                    continue;
                }
                if (reqInfo.getSkipEmpty() && isEmptyRow(read, this.delim)) {
                    continue;
                }
                String value = "";

                int i = 0;
                int j = 0;

                for (i = 0, j = 0; i < read.length; i++) {
                    // 역슬래시와 큰따옴표는 ExcelToGrid와 같이 배열 문자열의 유니코드 이스케이프로 쓴다.
                    // 아래에서 줄바꿈을 역슬래시+n으로 바꾸기 전에 해야 하므로 getCSVValue가 아닌 여기서 한다.
                    String cellValue = read[i].replace("\\", "\\\\u005c").replace("\"", "\\\\u0022");
                    if (this.reqInfo.getTrim())
                        cellValue = cellValue.trim();
                    if (i < expColumns.length && j < hiddenColumns.length) {
                        if (hiddenColumns[j]) {
                            if (existHidden) {
                                if (!fillHidden) {
                                    value = "";
                                } else {
                                    value = cellValue;
                                }
                            } else {
                                while (j < hiddenColumns.length && hiddenColumns[j]) {
                                    String tmpValue = "";
                                    tmpValue = getCSVValue(tmpValue);
                                    buffer.append((isFirst ? "" : ",") + tmpValue);
                                    isFirst = false;
                                    j++;
                                }
                                value = cellValue;
                            }
                        } else {
                            value = cellValue;
                            if(value.indexOf("\n")>-1){
                                value = value.replaceAll("\n", "\\\\n");
                            }
                        }
                        if (j < expColumns.length) {
                            if (this.reqInfo.getExpression() || !expColumns[j]) {
                                value = getCSVValue(value);
                                buffer.append((isFirst ? "" : ",") + value);
                                isFirst = false;
                            }
                        }
                        j++;
                    }
                }
                for (j = j; j < expColumns.length; j++) {
                    value = "";
                    if (j < expColumns.length) {
                        if (this.reqInfo.getExpression() || !expColumns[j]) {
                            value = getCSVValue(value);
                            buffer.append((isFirst ? "" : ",") + value);
                            isFirst = false;
                        }
                    }
                }


                if ((++count) % 1000 == 0) {
                    os.write(buffer.toString().getBytes("UTF-8"));
                    buffer.delete(0, buffer.length());
                }
            }
            os.write(buffer.toString().getBytes("UTF-8"));
            buffer.delete(0, buffer.length());
        } catch (PostControllerException e) {
            throw e;
        } catch (Exception e){
            e.printStackTrace();
            throw new IOException(e);
        } finally {
            if(fis != null) {
                fis.close();
            }

            if(br != null) {
                br.close();
            }

            if(reader != null) {
                reader.close();
            }

            if(uploadCSVDecryptDefinerName.length() > 0 && tempDir.length() > 0){
                if(userFile != null && userFile.exists()){
                    userFile.delete();
                }
                if(uploadFile != null && uploadFile.exists()){
                    uploadFile.delete();
                }
            }
        }
    }
    private String getCSVValue(String cellValue) {
        String value = cellValue.replace("'", "\\u0027")
                .replace("<", "\\u003c")
                .replace(">", "\\u003e")
                .replace("\r", "\\r")
                .replace("\n", "\\n");

        value = "\"" + value + "\"";
        return value;
    }

    private static String escapeScriptString(String s) {
        if (s == null) return null;
        StringBuilder sb = new StringBuilder(s.length() + 16);
        for (int i = 0; i < s.length(); i++) {
            char c = s.charAt(i);
            switch (c) {
                case '\\': sb.append("\\\\"); break;
                case '\'': sb.append("\\'"); break;
                case '"': sb.append("\\\""); break;
                case '\n': sb.append("\\n"); break;
                case '\r': sb.append("\\r"); break;
                case '<': sb.append("\\u003c"); break;
                case '>': sb.append("\\u003e"); break;
                default: sb.append(c);
            }
        }
        return sb.toString();
    }

    private boolean isEmptyRow(String[] read, String delim2) {
        for (int i = 0; i < read.length; i++) {
            String value = read[i];
            if (value == null || !value.equals(""))
                return false;
        }
        return true;
    }

    private String getSingleParam(Map params, String key,String defaultValue) {
        Object object = params.get(key);
        String retValue = "";
        if (object instanceof String[])
            retValue = ((String[]) object)[0];
        else
            retValue = (String) object;
        if (retValue == null || retValue.trim().equals(""))
            retValue = defaultValue;
        return retValue;
    }
    private String getSingleParamNoTrim(Map params, String key,String defaultValue) {
        Object object = params.get(key);
        String retValue = "";
        if (object instanceof String[])
            retValue = ((String[]) object)[0];
        else
            retValue = (String) object;
        if (retValue == null || retValue.equals(""))
            retValue = defaultValue;
        return retValue;
    }

    protected void writeException(ByteArrayOutputStream os, String deniedFiles, String deniedCodes, String filesSize, String mus, String domain, String type, String msg) throws IOException, UnsupportedEncodingException {
        if (this.callbackMethod == null || callbackMethod.equals(""))
            callbackMethod = "returnData";

        StringBuffer content = new StringBuffer();
        String message = "";

        if(type.equals("extendsion")){
            message = "허용된 파일 확장자자가 아닙니다.("+ deniedFiles.toString()+")";
        }else if(type.equals("maxupload")){
            message = "파일 사이즈가 제한 용량을 초과 하였습니다.";
        }else if(type.equals("decrypt")){
            message = "엑셀 업로드 복호화 연계시 오류가 발생하였습니다.";
        }else if(type.equals("limit")){
            message = "업로드 건수가 제한 설정을 초과 하였습니다.";
        }else if(type.equals("password")){
            message = "비밀번호가 일치하지 않습니다.";
        }else{
            message = msg;
        }


        if(deniedFiles.indexOf("\\")>-1){
            deniedFiles = deniedFiles.replaceAll("\\\\", "\\\\\\\\");
        }

        String retString = "<Exception><fileSizeList>"+XmlUtil.XMLEncoder(filesSize)+"</fileSizeList>"
                + "<maxUploadSize>"+XmlUtil.XMLEncoder(mus)+"</maxUploadSize>"
                + "<deniedList>"+XmlUtil.XMLEncoder(deniedFiles)+"</deniedList>"
                + "<deniedCodeList>"+XmlUtil.XMLEncoder(deniedCodes)+"</deniedCodeList>"
                + "<message>"+XmlUtil.XMLEncoder(message)+"</message></Exception>";

        if(reqInfo.getMSAName() != null && !reqInfo.getMSAName().equals("")){
            content.append("<script>");
            content.append("window.onload = doInit;");
            content.append("function doInit() {");
            content.append("parent.postMessage(\"" + retString + "\", \"" + escapeScriptString(origin) + "\")");
            content.append("}");
            content.append("</script>");
        }else{
            content.append("<script>");
            if(reqInfo.getDomain() != null && reqInfo.getDomain().trim().length() > 0) {
                content.append("document.domain = '" + escapeScriptString(reqInfo.getDomain()) + "'; ");
            }
            content.append("window.onload = doInit;");
            content.append("function doInit() {");
            content.append("parent."+this.callbackMethod+"(\""+retString+"\")");
            content.append("}");
            content.append("</script>");
        }
        os.write(content.toString().getBytes("UTF-8"));
    }

    protected void writeError(ByteArrayOutputStream os, List deniedList) throws IOException, UnsupportedEncodingException {
        if (this.callbackMethod == null || callbackMethod.equals(""))
            callbackMethod = "returnData";

        reqInfo.getDomain();
        List content = new ArrayList();

        if(reqInfo.getMSAName() != null && !reqInfo.getMSAName().equals("")){
            content.add("<script>");
            content.add("window.onload = doInit;");
            content.add("function doInit() {");
            content.add("parent.postMessage('<Exception><message>See \"//upload/allowedExtension\" --> upload denied:" + escapeScriptString(String.valueOf(deniedList)) + "</message></Exception>', '"+escapeScriptString(origin)+"')");
            content.add("}");
            content.add("</script>");
        }else{
            content.add("<script>");
            if(reqInfo.getDomain() != null && reqInfo.getDomain().trim().length() > 0) {
                content.add("document.domain = '" + escapeScriptString(reqInfo.getDomain()) + "'; ");
            }
            content.add("window.onload = doInit;");
            content.add("function doInit() {");
            content.add("parent." + this.callbackMethod + "('<Exception><message>See \"//upload/allowedExtension\" --> upload denied:" + escapeScriptString(String.valueOf(deniedList)) + "</message></Exception>')");
            content.add("}");
            content.add("</script>");
        }
        for (int i = 0; i < content.size(); i++) {
            os.write(((String) content.get(i)).getBytes("UTF-8"));
        }
    }

    protected void writeContentHead(ByteArrayOutputStream os) throws IOException, UnsupportedEncodingException {
        if (this.callbackMethod == null || callbackMethod.equals(""))
            callbackMethod = "returnData";

        StringBuffer sb = new StringBuffer();
        if(reqInfo.getMSAName() != null && !reqInfo.getMSAName().equals("")){
            sb.append("<script>");
            sb.append("window.onload = doInit;");
            sb.append("function doInit() {");
            sb.append("parent.postMessage('<array><![CDATA[[");
        }else{
            sb.append("<script>");
            if(reqInfo.getDomain() != null && reqInfo.getDomain().trim().length() > 0) {
                sb.append("document.domain = '" + escapeScriptString(reqInfo.getDomain()) + "'; ");
            }
            sb.append("window.onload = doInit;");
            sb.append("function doInit() {");
            sb.append("parent." + this.callbackMethod + "('<array><![CDATA[[");
        }
        os.write(sb.toString().getBytes("UTF-8"));
    }

    protected void writeContentTail(ByteArrayOutputStream os) throws IOException, UnsupportedEncodingException {
        StringBuffer sb = new StringBuffer();
        if(reqInfo.getMSAName() != null && !reqInfo.getMSAName().equals("")){
            sb.append("]]]></array>', '"+escapeScriptString(origin)+"');");
            sb.append("}");
            sb.append("</script>");
        }else{
            sb.append("]]]></array>');");
            sb.append("}");
            sb.append("</script>");
        }
        os.write(sb.toString().getBytes("UTF-8"));
    }

    @Override
    public void dispose() {
        this.callbackMethod = null;
        this.reqInfo = null;
        this.delim = null;
    }
}
