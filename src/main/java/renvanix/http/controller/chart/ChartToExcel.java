/*
 * Turns charts posted as XML into an Excel workbook returned in the HTTP response. doHandle reads
 * and URL-decodes the body, takes everything after "xmlValue=", and hands it to doDocument.
 * doDocument parses it, fills per-instance state (file name, rasterizer jar, a timestamped temp
 * directory, one ChartInfo per chart) and creates the ExcelDocument for the file's extension.
 * generate writes each chart's SVG to that directory, runs the rasterizer as an external java
 * process to produce PNGs, lets the ExcelDocument build the workbook from the charts, writes it
 * out and deletes the directory. initialize must therefore run before generate.
 */
package renvanix.http.controller.chart;

import jakarta.servlet.http.HttpServletRequest;
import jakarta.servlet.http.HttpServletResponse;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.URLDecoder;
import java.text.Format;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Locale;
import java.util.Map;
import java.util.Vector;

import org.w3c.dom.Document;

import renvanix.RenvaNixConfig;
import renvanix.exception.PostControllerException;
import renvanix.http.DefaultRequestDispatcher;
import renvanix.http.controller.AbstractHttpDocument;
import renvanix.http.controller.IDisposable;
import renvanix.http.controller.IPostController;
import renvanix.logging.util.LogUtil;
import renvanix.system.Execute;
import renvanix.util.DateUtil;
import renvanix.util.FileUtil;
import renvanix.util.StreamUtil;
import renvanix.util.XMLUtil;
import java.text.SimpleDateFormat;

public class ChartToExcel extends AbstractHttpDocument implements
		IPostController, IDisposable {

	/**
	 * Used both as the key in the params map and as the field name searched for in the raw body.
	 */
	private static final String XML_VALUE = "xmlValue";

	private ExcelDocument excelDocument;
	private static final String XLS = "xls";
	private static final String XLSX = "xlsx";
	private static final String[] fileExtentions = { XLS, XLSX };
	private String fileName;
	private ArrayList<ChartInfo> chartInfos = new ArrayList<ChartInfo>();
	private String rasterizer;
	private String baseFilePath;
	/**
	 * The 17-digit millisecond timestamp names a fresh temp subdirectory for each call.
	 */
	private Format formatter = new SimpleDateFormat("yyyyMMddHHmmssSSS",Locale.KOREA);
	private String imageExtention = "png";
	
	@Override
	public void doDocument(OutputStream os, Map params) throws Exception {
		String xmlValue = (String) params.get(XML_VALUE);
		LogUtil.severe("[ChartToExcel]xmlValue:"+xmlValue);
		if (xmlValue == null || xmlValue.length() == 0)
			throw new PostControllerException(this.getClass().getName(), "input xml is null");
		initialize(XMLUtil.getDocument(xmlValue));
		// The text after the last dot picks the workbook format; for example, "report.xls" gives
		// "xls". A name without a dot passes the whole name, because lastIndexOf returns -1 and
		// -1+1 is 0.
		excelDocument = new ExcelDocument(fileName.substring(fileName.lastIndexOf(".")+1));
		generate(os);
	}

	private void initialize(Document requestDoc) throws Exception {
				
		String renvanixHome = DefaultRequestDispatcher.getRenvanixHome();
		if(renvanixHome == null || renvanixHome.equals("")){
			renvanixHome = FileUtil.toPlatform(System.getProperty("RENVANIX_HOME"));
		}
		String uniqDir = formatter.format(new Date());
		// The path is kept relative; generate prefixes the home directory when writing and
		// deleting.
		baseFilePath = "temp" + File.separator + "chart_temp" + File.separator + uniqDir;

		// A blank fileName attribute falls back to CHART_ plus today's yyyyMMdd and the .xlsx
		// extension.
		if (XMLUtil.getAttribute(requestDoc, "fileName").trim().length()>0) {
			fileName = XMLUtil.getAttribute(requestDoc, "fileName");
		} else {
			fileName = "CHART_" + DateUtil.getCurrentDate("yyyyMMdd") + "."
					+ XLSX;
		}
		
		rasterizer = RenvaNixConfig.getInstance().getRasterizer();
		// An empty config value falls back to the batik rasterizer jar under the home directory's
		// ext/batik folder.
		if (rasterizer.length() == 0) {
			rasterizer = renvanixHome + File.separator + "ext" + File.separator + "batik" + File.separator
					+ "batik-rasterizer.jar";
		}
		
		Vector<Hashtable> chartListVt = XMLUtil.toVector(requestDoc);

		for (Hashtable chartHash : chartListVt) {
			chartInfos.add(new ChartInfo(chartHash));
		}
		
		
		LogUtil.fine("================ ChartToExcel Initilize ================");
		LogUtil.fine("rasterizer   :" + rasterizer);
		LogUtil.fine("baseFilePath :" + baseFilePath);
		LogUtil.fine("========================================================");
		
	}

	public void generate(OutputStream os) throws Exception {
		
		String renvanixHome = "";
		try {
						
			renvanixHome = DefaultRequestDispatcher.getRenvanixHome();
			if(renvanixHome == null || renvanixHome.equals("")){
				renvanixHome = FileUtil.toPlatform(System.getProperty("RENVANIX_HOME"));
			}	
			String svgXMLHeader = "<?xml version=\"1.0\"?><!DOCTYPE svg PUBLIC \"-//W3C//DTD SVG 1.0//EN\" \"http://www.w3.org/TR/2001/REC-SVG-20010904/DTD/svg10.dtd\">";
			ArrayList<String> fileList = new ArrayList<String>();
	
			for (ChartInfo ci : chartInfos) {
				String svgXML = ci.getSvgXMLString();
				
				// Skipped charts keep a null SVG file name, so svgToPng leaves them without an
				// image.
				if (svgXML.length() <= 0)
					continue;
	
				if (svgXML.indexOf("<svg") == -1) {
					LogUtil.severe("[ChartToExcel.generate]invalid svgXML :"+ svgXML);
					continue;
				}
				if (!svgXML.startsWith("<?")) {
					svgXML = svgXMLHeader + svgXML;
				}
	
				String svgFileName = ci.getChartId() + ".xml";
				
				File svgBaseDir = new File(renvanixHome + File.separator + baseFilePath);
				// Canonical paths are compared, so a chart id containing ".." or separators that
				// would land outside the temp directory is logged and skipped.
				if (!isInsideDirectory(svgBaseDir, new File(svgBaseDir, svgFileName))) {
					LogUtil.severe("[ChartToExcel.generate]invalid chart id :" + ci.getChartId());
					continue;
				}
				
				// The absolute path is recorded on the chart and in fileList so that one
				// rasterizer run converts every file.
				if( FileUtil.makeFile(renvanixHome, baseFilePath, svgFileName, svgXML.getBytes()) ){
					String svgFilePath = renvanixHome + File.separator + baseFilePath + File.separator + svgFileName;
					ci.setSvgFileName(svgFilePath);
					fileList.add(svgFilePath);
				}else{
					LogUtil.severe("[CharToExcel.makeExcel]can't create File");
					continue;
				}
	
			}
			// To Image
			svgToPng(rasterizer, fileList);
			// To Document
			excelDocument.makeExcel(chartInfos);
			// To OutputStream
			writeTo(os);
			
		} catch (Exception e) {
			LogUtil.exception("[ChartToExcel.generate] Exception occurs!", e);
			throw e;
		}finally{
			// Runs whether generation succeeded or threw, removing the whole temp directory.
			// Errors here are only logged, so they never replace the original exception.
			try{
				String deletePath = renvanixHome + File.separator + baseFilePath;
				File f = new File(deletePath);
				if( f.exists() ){
					boolean ret = FileUtil.delete(f);
					if( ret ){
						LogUtil.fine("[ChartToExcel.generate] Delete success:" + deletePath);
					}else
						LogUtil.severe("[ChartToExcel.generate] Delete fail:" + deletePath);
				}
			}catch(Exception ex){
				LogUtil.exception("[ChartToExcel.generate] delete fail!", ex);
			}
		}
	}

	/**
	 * Builds a single command, "java -jar <batikPath> file1 file2 ...", so one process converts
	 * every SVG. The returned list holds the expected PNG names derived from the inputs, not
	 * checked on disk. Exceptions are logged and swallowed, so the workbook is still built without
	 * the missing images.
	 */
	public ArrayList<String> svgToPng(String batikPath, ArrayList<String> fileList) {

		ArrayList<String> list = new ArrayList<String>();
		
		try {
			
			if (fileList.size() == 0)
				return list;

			ArrayList<String> cmd = new ArrayList<String>();
			
			cmd.add("java");
			cmd.add("-jar");
			cmd.add(batikPath);

			for (String fileName : fileList) {
				cmd.add(fileName);
				// after convert image file name
				list.add(fileName.substring(0,fileName.lastIndexOf(".")) + "." + imageExtention);
			}

			LogUtil.info("[ChartToExcel.svgToPng] cmd:"+cmd.toString());
			
			Execute executor = new Execute();
			String[] cmdResult = executor.execArray(cmd.toArray(new String[0]));
			LogUtil.info("[ChartToExcel.svgToPng] ret:"+cmdResult[1]);
				
			for( ChartInfo ci : chartInfos){
				
				String svgFileName = ci.getSvgFileName();
				if (svgFileName == null)
					continue;
				// Swaps the extension; for example, ".../c1.xml" becomes ".../c1.png".
				String imageFileName = svgFileName.substring(0,svgFileName.lastIndexOf(".")) + "." + imageExtention;
				
				// An image is attached only if the file exists, is a regular file and is
				// non-empty.
				if( this.isExistImage(imageFileName) ){
					ci.setImageFileName(imageFileName);
				}
				
			}
			
		} catch (Exception e) {
			LogUtil.exception("Exception occurs!", e);
		}
		
		return list;
	}

	private boolean isInsideDirectory(File dir, File file) throws IOException {
		String dirPath = dir.getCanonicalPath();
		String filePath = file.getCanonicalPath();
		// The trailing separator stops a sibling with the same prefix from matching, such as /t/ab
		// for /t/a. It also means the directory itself does not count as inside.
		return filePath.startsWith(dirPath + File.separator);
	}

	public boolean isExistImage(String filePath) {
		boolean ret = false;
		try{
			File f = new File(filePath);
			if( f.exists() && f.isFile() && f.length() > 0 )
				ret = true;
		}catch(Exception e){
			LogUtil.exception("Exception occurs!", e);
		}
		return ret;
	}
	
	@Override
	public void doHandle(HttpServletRequest request,HttpServletResponse response) throws PostControllerException {
		
		// skips the parameter name and the following '='
		int xmlValuePostion = XML_VALUE.length() + 1;
		
		String requestString = "";
		String ret = "";
		try {
			ret = StreamUtil.getString(request.getInputStream(), "UTF-8");
			requestString = URLDecoder.decode(ret, "UTF-8");
		} catch (IOException e) {
			LogUtil.exception(this.getClass().getName(), e);
		}
		
		// Skips the 8-character name plus '='. If the name is absent, indexOf gives -1 and the
		// value starts at index 8.
		int beginIndex = requestString.indexOf(XML_VALUE) + xmlValuePostion;
		String xmlValue = requestString.substring(beginIndex);
		
		if( xmlValue == null ){
			LogUtil.severe("[ChartToExcel.doHandle] request.getParameter(\"xmlValue\") is null");			
		}else{
			HashMap params = new HashMap();
			params.put(XML_VALUE, xmlValue);

			ByteArrayOutputStream baos = new ByteArrayOutputStream();
			try {
				// The workbook is built in memory first, so the headers can use the finished bytes
				// and a failure becomes a PostControllerException before any body is sent.
				doDocument(baos, params);

				writeHttpHeader(request, response, baos);
				baos.writeTo(response.getOutputStream());
				
			} catch (Exception e) {
				LogUtil.exception("[ChartToExcel.doHandle]", e);
				throw new PostControllerException(this.getClass().getName(),"Document convert fail..");
			} finally {
				if (baos != null) {
					try {
						baos.close();
					} catch (IOException e) {}
				}
			}
		}
	}

	@Override
	public String[] getParameterNames() {
		return null;
	}

	@Override
	public void writeHttpHeader(HttpServletRequest servletRequest,
			HttpServletResponse servletResponse, ByteArrayOutputStream baos) {
		super.writeHttpHeader(servletRequest, servletResponse, baos);
	}

	@Override
	public String getDefaultEncoding() {
		return super.getDefaultEncoding();
	}

	@Override
	public String[] getFileExtensions() {
		return fileExtentions;
	}

	@Override
	public String getFileName() {
		return fileName;
	}

	@Override
	public void writeTo(OutputStream os) throws Exception {
		LogUtil.fine("ExcelDocument write....");
		excelDocument.write(os);
	}

	@Override
	public void dispose() {
		// Drops the workbook reference; chartInfos and the other fields are left as they are.
		excelDocument = null;
	}

}
