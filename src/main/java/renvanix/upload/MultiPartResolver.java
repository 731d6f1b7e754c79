/*
 * Turns a multipart servlet request into a MultiPartHttpServletRequest that holds the accepted
 * file items, the form field values and the names and codes of rejected files. The constructor
 * fixes the disk storage folder, the size limit and the header charset. On each resolveMultipart
 * call, setPolicy first refills the allowed and denied extension lists from configuration, chosen
 * by the request path. The body is then parsed and every file item is screened by its name and
 * extension. Rejected items have their stored content deleted, and cleanupFileItems deletes the
 * content of any collection of items it is given.
 */
package renvanix.upload;

import jakarta.servlet.http.HttpServletRequest;

import java.io.File;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.StringTokenizer;

import org.apache.commons.fileupload2.core.AbstractFileUpload;
import org.apache.commons.fileupload2.core.DiskFileItemFactory;
import org.apache.commons.fileupload2.core.FileItem;
import org.apache.commons.fileupload2.core.FileUploadException;
import org.apache.commons.fileupload2.jakarta.JakartaServletFileUpload;
import org.apache.commons.fileupload2.jakarta.JakartaServletRequestContext;

import renvanix.RenvaNixConfig;
import renvanix.exception.PostControllerException;
import renvanix.http.MultiPartHttpServletRequest;
import renvanix.logging.util.LogUtil;

public class MultiPartResolver {

	// [renvanix.xml init] DiskFileItemFactory and JakartaServletFileUpload
	private DiskFileItemFactory fileItemFactory;
	/**
	 * Held as its JakartaServletFileUpload subtype; resolveMultipart casts it back to call
	 * parseRequest.
	 */
	private final AbstractFileUpload fileUpload;
	private boolean uploadTempDirSpecified = false;

	// [renvanix.xml manual init]
	private List allowedUploadExtensions;
	private List deniedUploadExtension;

	/*
	 * upload denial codes
	 */
	public static String DENIED_CODE_101 = "101";
	public static String DENIED_CODE_102 = "102";
	public static String DENIED_CODE_103 = "103";
	public static String DENIED_CODE_199 = "199";

	public static String DENIED_CODE_200 = "200";
	public static String DENIED_CODE_201 = "201";
	public static String DENIED_CODE_202 = "202";
	public static String DENIED_CODE_203 = "203";
	public static String DENIED_CODE_204 = "204";
	public static String DENIED_CODE_205 = "205";
	public static String DENIED_CODE_206 = "206";
	public static String DENIED_CODE_207 = "207";
	public static String DENIED_CODE_208 = "208";
	public static String DENIED_CODE_209 = "209";

	public static String DENIED_CODE_999 = "999";

	/**
	 * Constructor
	 * @param defaultEncoding
	 * @param maxInMemorySize
	 * @param maxUploadSize
	 */
	public MultiPartResolver(String defaultEncoding, int maxInMemorySize, long maxUploadSize) {
		// A null encoding falls back to the configured upload encoding, which becomes the charset
		// for part headers, where file names are carried.
		if ( defaultEncoding == null ) {
			defaultEncoding = RenvaNixConfig.getInstance().getUploadEncoding();
		}

		String upladBaseDir = RenvaNixConfig.getInstance().getUpladBaseDir();
		// When there is no base directory, only an error is logged and fileItemFactory is still
		// null when the upload object is built below.
		if ( upladBaseDir == null ) {
			LogUtil.exception(getClass().getName(), new Exception("upload base dir is null see renvanix.xml"));
		} else {
			String fn = RenvaNixConfig.getInstance().getStringValue("//upload/folderName/@value", "");
			// An optional configured folder name becomes a subfolder of the base directory,
			// created along with any missing parents.
			if (fn.length() > 0) {
				upladBaseDir += File.separator + fn;
			}
			File file = new File(upladBaseDir);
			if ( !file.exists() ) {
				file.mkdirs();
			}
			
			fileItemFactory = (DiskFileItemFactory.builder().setFile(file)).get();
		}

		fileUpload = new JakartaServletFileUpload(fileItemFactory);
		// setMaxUploadSize can replace the limit later.
		fileUpload.setSizeMax(maxUploadSize);
		fileUpload.setHeaderCharset(Charset.forName(defaultEncoding));
	}

	/**
	 * p:enctype="multipart/form-data" 일 때 파일 업로드 패턴을 설정한다.
	 *
	 * @param servletPath
	 */
	public void setPolicy(String servletPath) {
		String allowedUploadExtension = "";
		String deniedUploadExtension = "";

		// Any path containing imageupload.wq uses the image extension lists; every other path uses
		// the general ones.
		if (servletPath.lastIndexOf("imageupload.wq") > -1) {
			allowedUploadExtension = RenvaNixConfig.getInstance().getAllowedImgUploadExtension();
			deniedUploadExtension = RenvaNixConfig.getInstance().getDeniedImgUploadExtension();
		} else {
			allowedUploadExtension = RenvaNixConfig.getInstance().getAllowedUploadExtension();
			deniedUploadExtension = RenvaNixConfig.getInstance().getDeniedUploadExtension();
		}

		// Splits on commas, then trims and lowercases each entry, so " JPG, png" gives [jpg, png]
		// and an empty setting gives an empty list.
		StringTokenizer st = new StringTokenizer(allowedUploadExtension, ",");
		ArrayList temp = new ArrayList();
		while (st.hasMoreElements()) {
			String elem = (String) st.nextElement();
			if (elem != null) {
				elem = elem.trim();
				elem = elem.toLowerCase();

				temp.add(elem);
			}
		}
		setAllowedUploadExtension(temp);

		st = new StringTokenizer(deniedUploadExtension, ",");
		temp = new ArrayList();
		while (st.hasMoreElements()) {
			String elem = (String) st.nextElement();
			if (elem != null) {
				elem = elem.trim();
				elem = elem.toLowerCase();

				temp.add(elem);
			}
		}
		setDeniedUploadExtension(temp);
	}

	/**
	 * Set AllowedUploadExtension list
	 * @param c
	 */
	public void setAllowedUploadExtension(List c) {
		allowedUploadExtensions = c;
	}

	/**
	 * Set DeniedUploadExtension list
	 * @param c
	 */
	public void setDeniedUploadExtension(List c) {
		deniedUploadExtension = c;
	}

	/**
	 * Set the maximum allowed size (in bytes) before uploads are refused. -1 indicates no limit (the default).
	 * @param maxUploadSize
	 */
	public void setMaxUploadSize(long maxUploadSize) {
		fileUpload.setSizeMax(maxUploadSize);
	}

	protected boolean isUploadTempDirSpecified() {
		return uploadTempDirSpecified;
	}

	/**
	 * Parse the given servlet request, resolving its multipart elements.
	 * 
	 * @param request
	 *            the request to parse
	 * @return the parsing result
	 */

	public HttpServletRequest resolveMultipart(HttpServletRequest request) throws Exception {
		// A request without multipart content is returned unchanged, with no parsing and no change
		// of policy.
		if (isMultiPart(request)) {
			String servletPath = request.getServletPath();
			// The servlet path is used only when it ends in .wq; otherwise setPolicy matches
			// against the full request URI.
			if (servletPath == null || !servletPath.endsWith(".wq")) {
				servletPath = request.getRequestURI();
			}
			setPolicy(servletPath);
			List parseRequest = null;
			List deniedFiles = new ArrayList();
			List deniedCodes = new ArrayList();
			try {
				parseRequest = ((JakartaServletFileUpload)fileUpload).parseRequest(request);
			} catch (FileUploadException fue) {
				String err = "[MultiPartResolver.resolveMultipart] ";
				LogUtil.exception(err, fue);
				request.setAttribute("fileUploadException", new PostControllerException(getClass().getName(), fue.getMessage()));

				return new MultiPartHttpServletRequest(request, new HashMap(), new HashMap(), deniedFiles, deniedCodes);
			}

			Map multipartFiles = new HashMap();
			Map multipartParameters = new HashMap();
			int duplicateSeq = 1;
			
			// Renaming repeated file names needs override set to exactly the text true and a
			// non-empty delimiter.
			String isDuplicatedFileNotOverride = RenvaNixConfig.getInstance().getStringValue("//upload/duplicatedFilePostFix/@override", "false");
			String delimeter = RenvaNixConfig.getInstance().getStringValue("//upload/duplicatedFilePostFix/@overrideDelimeter", "");

			// this includes normal parameters and uploaded files
			Iterator it = parseRequest.iterator();
			while (it.hasNext()) {
				FileItem fileItem = (FileItem) it.next();
				if (fileItem.isFormField()) {
					// Field values are always decoded as UTF-8, and a repeated field name grows an
					// array in arrival order, so tag=a then tag=b gives [a, b].
					String value = fileItem.getString(Charset.forName("UTF-8"));
					String[] curParam = (String[]) multipartParameters.get(fileItem.getFieldName());
					if (curParam == null) {
						multipartParameters.put(fileItem.getFieldName(), new String[] { value });
					} else {
						String[] newArr = new String[curParam.length + 1];
						System.arraycopy(curParam, 0, newArr, 0, curParam.length);
						newArr[curParam.length] = value;
						multipartParameters.put(fileItem.getFieldName(), newArr);
					}
				} else {
					String filename = fileItem.getName();
					
					// Names that contain %00, %zz in any case, or a semicolon are rejected before
					// any extension check.
					if ((filename.indexOf("%00") > -1) || (filename.toLowerCase().indexOf("%zz") > -1) || (filename.indexOf(";") > -1)) {
						deniedFiles.add(fileItem.getName());
						deniedCodes.add(DENIED_CODE_101);
						fileItem.delete();
						LogUtil.severe("[MultiPartResolver.resolveMultipart] [" + filename + "]This file has been rejected by the server. please check file name[%00,%zz, ;]");
						continue;
					}
					
					// When a dot appears after the first character, the extension is the
					// lowercased rest, so Photo.JPG gives jpg; otherwise ext is the whole name
					// unchanged, as for README or .env, and ext equal to filename then marks a
					// name without an extension.
					int index = filename.lastIndexOf('.');

					String ext = "";
					if (index > 0) {
						ext = filename.substring(index + 1);
						ext = ext.toLowerCase();
					} else {
						ext = filename;
					}

					// With both lists empty, every file that passed the name check is accepted.
					if (deniedUploadExtension.size() == 0 && allowedUploadExtensions.size() == 0) {
						multipartFiles.put(fileItem.getName(), fileItem);
						continue;
					}

					// The denied list is checked before the allowed list, and none in it rejects
					// names without an extension.
					if (deniedUploadExtension.indexOf(ext) > -1 || (ext.equals(filename) && deniedUploadExtension.indexOf("none") > -1)) {
						deniedFiles.add(fileItem.getName());
						deniedCodes.add(DENIED_CODE_101);
						// delete discards the stored content of the rejected item.
						fileItem.delete();
						LogUtil.severe("[MultiPartResolver.resolveMultipart] [" + filename + "]This file has been rejected by the server. Please check the settings renvanix.xml[/renvanix/upload/deniedExtension or /renvanix/upload/imgUpload/deniedExtension]");
						continue;
					}

					// A non-empty allowed list admits only listed extensions, or names without an
					// extension when it contains none; with no allowed list, every file not denied
					// is accepted.
					if (allowedUploadExtensions.size() > 0) {
						if (ext.equals(filename) && allowedUploadExtensions.indexOf("none") > -1) {
							multipartFiles.put(fileItem.getName(), fileItem);
						} else {
							if (allowedUploadExtensions.indexOf(ext) > -1) {
								// Only this branch renames repeated names: with delimiter _, three
								// a.txt uploads are stored as a.txt, a_1.txt and a_2.txt.
								// duplicateSeq counts across all names, so a later repeated b.txt
								// becomes b_3.txt, and in other branches a repeated name replaces
								// the earlier map entry.
								boolean mapDuplicate = multipartFiles.containsKey(fileItem.getName());
								
								if(isDuplicatedFileNotOverride.equals("true") && mapDuplicate && !"".equals(delimeter)){
									
									String str_fileName = fileItem.getName().substring(0, fileItem.getName().lastIndexOf('.'));
									String str_extension = fileItem.getName().substring(fileItem.getName().lastIndexOf('.'), fileItem.getName().length());
									
									multipartFiles.put(str_fileName+delimeter+duplicateSeq+str_extension, fileItem);
									duplicateSeq +=1;
								} else{
									multipartFiles.put(fileItem.getName(), fileItem);
								}
								
							}else {
								deniedFiles.add(fileItem.getName());
								deniedCodes.add(DENIED_CODE_101);
								fileItem.delete();
								LogUtil.severe("[MultiPartResolver.resolveMultipart] [" + filename + "]This file has been rejected by the server. Please check the settings renvanix.xml[/renvanix/upload/allowedExtension or /renvanix/upload/imgUpload/allowedExtension]");
							}
						}
					} else {
						multipartFiles.put(fileItem.getName(), fileItem);
					}
				}
			}

			return new MultiPartHttpServletRequest(request, multipartFiles, multipartParameters, deniedFiles, deniedCodes);
		} else {
			return request;
		}
	}

	/**
	 * Determine whether the given request is a multipart request.
	 * 
	 * @param request
	 *            the servlet request to be evaluated
	 * @return whether the request contains multipart content
	 */
	private boolean isMultiPart(HttpServletRequest request) {
		// Decides by the request's content type through the library helper.
		return JakartaServletFileUpload.isMultipartContent(new JakartaServletRequestContext(request));
	}

	/**
	 * Cleans up the given collection of multipart files.
	 * <p>
	 * Deletes the underlying storage of each file item.
	 * 
	 * @param multipartFiles
	 *            a collection of uploaded FileItem objects
	 */
	public void cleanupFileItems(Collection multipartFiles) {
		// An exception from any item ends the loop and is only printed, so the items after it are
		// not deleted.
		try {
			Iterator it = multipartFiles.iterator();
			while (it.hasNext()) {
				FileItem file = (FileItem) it.next();
				file.delete();
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

}
