/*
 * Dispatches each HTTP request to a controller chosen by matching its path against a table of
 * aliases such as "renvanix.wq" or "upload.wq". One shared instance builds the built-in table when
 * the class loads. init(ServletConfig) then adds controllers or injected classes named by servlet
 * init parameters, and addDispatcherMap adds aliases without replacing existing ones. For each
 * request, service calls doDispatch, which resolves multipart uploads, binds a per-thread
 * RenvaNixContext, looks up or lazily loads the controller and runs it through a response wrapper.
 * Its finally block disposes the controller, cleans up upload items and clears the context, and
 * service turns any exception into a short error body.
 */
package renvanix.http;

import jakarta.servlet.ServletConfig;
import jakarta.servlet.ServletException;
import jakarta.servlet.ServletOutputStream;
import jakarta.servlet.http.HttpServletRequest;
import jakarta.servlet.http.HttpServletResponse;

import java.io.IOException;
import java.lang.reflect.Method;
import java.util.Collection;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

import renvanix.RenvaNixConfig;
import renvanix.document.IRenvaNixDocument;
import renvanix.document.util.MimeUtil;
import renvanix.exception.PostControllerException;
import renvanix.http.controller.IDisposable;
import renvanix.http.controller.IPostController;
import renvanix.http.controller.JavascriptLoader;
import renvanix.http.controller.PreviewController;
import renvanix.http.controller.ResourceController;
import renvanix.http.controller.RenvaNixController;
import renvanix.http.controller.grid.read.CSVToGrid;
import renvanix.http.controller.grid.read.ExcelToGrid;
import renvanix.http.controller.grid.write.GridToCSV;
import renvanix.http.controller.grid.write.GridToExcel;
import renvanix.http.controller.grid.write.GridToFile;
import renvanix.http.controller.upload.DefaultFileDeleteController;
import renvanix.http.controller.upload.DefaultImageFileUploadController;
import renvanix.http.util.IPathMatcher;
import renvanix.http.util.SimplePathMatcher;
import renvanix.i18n.I18N;
import renvanix.logging.util.LogUtil;
import renvanix.upload.MultiPartResolver;
import renvanix.util.LoadImg;
import renvanix.util.ServerTimeUtil;
import renvanix.util.ServerTimeZone;

public class DefaultRequestDispatcherImpl {

    /**
     * Created when the class loads, so the constructor's init() reads RenvaNixConfig at that
     * moment; getInstance returns this one object to every request thread.
     */
    private static DefaultRequestDispatcherImpl defaultRequestDispatcher = new DefaultRequestDispatcherImpl();

    private static final long serialVersionUID = 12310091L;

    /**
     * Stays null when uploads are turned off or the upload library fails to load; doDispatch then
     * gives multipart POST requests no controller.
     */
    private MultiPartResolver multiPartResolver;

    /**
     * Maps an alias to a controller instance, a custom object, or an empty-string placeholder that
     * lookupPostHandler replaces with a lazily loaded class. Insertion order matters: lookups walk
     * the keys in this order and take the first match.
     */
    private Map dispatcherMap;

    /**
     * Maps an alias to a Pair holding a setter name and a class; doDispatch reads it only for
     * controllers that are IRenvaNixDocument.
     */
    private Map extenstionMap;

    private IPathMatcher pathMatcher;

    private RenvaNixContext renvanixContext = null;

    public static DefaultRequestDispatcherImpl getInstance() {
        return defaultRequestDispatcher;
    }

    private void init() {
        System.err.println("Initialize RenvaNix DefaultRequestDispatcher");

        String customWq = RenvaNixConfig.getInstance().getCustomWQ();
        try {
            if (RenvaNixConfig.getInstance().supportUpload()) {
                String maxUploadSize = RenvaNixConfig.getInstance().getMaxUploadSize();
                // Long.parseLong throws for a non-numeric or null value, so either falls back to
                // 1024*1024 = 1048576, which is passed as the third argument; the second argument
                // is fixed at 5242880.
                long mus = 0;
                try {
                    mus = Long.parseLong(maxUploadSize);
                } catch (Exception e) {
                    mus = 1024 * 1024;
                }
                multiPartResolver = new MultiPartResolver(null, 1024 * 1024 * 5, mus);
            }
        } catch (Exception e) {
            e.printStackTrace();
        } catch (Throwable e) {
            System.err
                    .println("Upload library(commons-fileupload-1.2.jar) loading error occurred. If file upload wasn't needed, turn off file upload in configuration file(renvanix.xml).");
            e.printStackTrace();
        }
        pathMatcher = new SimplePathMatcher();
        dispatcherMap = new LinkedHashMap();
        dispatcherMap.put("renvanix.wq",
                new RenvaNixController());
        dispatcherMap.put("javascriptLoader.wq",
                new JavascriptLoader());
        dispatcherMap.put("resource.wq",
                new ResourceController());

        dispatcherMap.put("xmlToExcel.wq",
                new GridToExcel());

        // Example: "1.8.0_292" becomes "1.8" and parses to 1.8; "17.0.2" becomes "17." and parses
        // to 17.0; a two-character value such as "21" is kept whole. Each of these exceeds 1.4, so
        // the block below runs.
        String versionString = System.getProperty("java.version");
        if (versionString.length() > 2)
            versionString = versionString.substring(0, 3);

        double version = Double.parseDouble(versionString);
        if (version > 1.4) {
            ClassLoader cl = Thread.currentThread().getContextClassLoader();
            try {
                Object customWqObj = null;

                // An empty customWq registers no custom controller. A failure loading or
                // instantiating the named class jumps to the catch below, so the placeholder
                // entries after it are then not added either.
                if (!customWq.equals("")) {
                    Class c = cl.loadClass(customWq);
                    customWqObj = c.newInstance();
                }

                if (!customWq.equals(""))
                    dispatcherMap.put("wqDefiner.wq", customWqObj);

                // placeholders; the real controllers are loaded lazily in lookupPostHandler
                dispatcherMap.put("xmlToExcel2.wq", "");
                dispatcherMap.put("excelToGrid2.wq", "");
                dispatcherMap.put("chartToExcel.wq", "");
                dispatcherMap.put("excelToJSON.wq", "");
                dispatcherMap.put("dataListToExcel.wq", "");
                dispatcherMap.put("textToJSON.wq", "");
                dispatcherMap.put("pivotToExcel.wq", "");
                dispatcherMap.put("pivotToCSV.wq", "");
                dispatcherMap.put("excelToPivot.wq", "");
                dispatcherMap.put("csvToPivot.wq", "");
                dispatcherMap.put("upload.wq", "");
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        // These entries are added after the placeholders, so when several keys match one path the
        // entries above are tried first.
        dispatcherMap.put("excelToGrid.wq",
                new ExcelToGrid());
        dispatcherMap.put("xmlToCSV.wq", new GridToCSV());
        dispatcherMap.put("csvToXML.wq",
                new CSVToGrid());
        dispatcherMap.put("imageupload.wq",
                new DefaultImageFileUploadController());
        dispatcherMap.put("delete.wq",
                new DefaultFileDeleteController());
        dispatcherMap.put("preview.wq",
                new PreviewController());
        dispatcherMap.put("i18n.wq", new I18N());
        dispatcherMap.put("serverTime.wq", new ServerTimeUtil());
        dispatcherMap.put("serverTimeZone.wq", new ServerTimeZone());
        dispatcherMap.put("loadImg.wq", new LoadImg());
        dispatcherMap.put("gridToFile.wq", new GridToFile());
        extenstionMap = new HashMap();
    }

    /**
     * Each init parameter is either "alias=className", which registers a controller, or
     * "alias#property=className", which registers a class to inject. RENVANIX_HOME and empty
     * values are skipped.
     */
    public void init(ServletConfig config) throws ServletException {
        System.err.println("################INIT-POST-HANDLER###################");
        Enumeration params = config.getInitParameterNames();
        while (params.hasMoreElements()) {
            String alias = (String) params.nextElement();
            String strClass = config.getInitParameter(alias);
            // Parameters arrive in the container's enumeration order; an "alias#property" entry
            // takes effect only if its alias is already in dispatcherMap when it is read, either
            // built in or from an earlier parameter.
            if (strClass == null || strClass.equals("")
                    || alias.equals("RENVANIX_HOME"))
                continue;
            System.err.println(alias + ":" + strClass);
            ClassLoader classLoader = Thread.currentThread()
                    .getContextClassLoader();
            int extensionIdx = alias.indexOf("#");

            // "alias#property" registers a class to be injected into the controller of that alias
            if (extensionIdx > -1) {
                String key = alias.substring(0, extensionIdx);
                String extension = alias.substring(extensionIdx + 1);
                alias = key;
                try {
                    Object object = dispatcherMap.get(alias);
                    if (object == null) {
                        System.err.println(alias + "-> IPostController is null");
                        continue;
                    }
                    Class clazz = classLoader.loadClass(strClass);
                    // One Pair per alias, so a later "alias#other" parameter replaces the earlier
                    // one. Example: "upload.wq#store" with class Store gives Pair("setStore",
                    // Store). An empty property, as in "upload.wq#", makes Pair throw at
                    // charAt(0), which the catch below prints.
                    extenstionMap.put(alias, new Pair(extension, clazz));
                    continue;
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {

                try {
                    // The class needs a public no-argument constructor. An instance that is not an
                    // IPostController is only reported, not registered; an alias equal to an
                    // existing key replaces that entry, built-in ones included.
                    Class clazz = classLoader.loadClass(strClass);
                    Object postHandler = clazz.newInstance();
                    if (postHandler instanceof IPostController) {

                        dispatcherMap.put(alias, postHandler);
                        continue;
                    }

                    System.err
                            .println(postHandler.getClass().getName()
                                    + " must be IPostController");
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

        }
    }

    /**
     * Turns a property name into a setter name, e.g. "store" becomes "setStore", and keeps the
     * class whose new instance doDispatch passes to that setter.
     */
    class Pair {
        String method;
        Class c;

        public Pair(String method, Class c) {
            this.method = "set" + String.valueOf(method.charAt(0)).toUpperCase()
                    + method.substring(1);
            this.c = c;
        }
    }

    /**
     * Private, so the static instance is the only one, and its built-in table is complete before
     * init(ServletConfig) or addDispatcherMap add to it.
     */
    private DefaultRequestDispatcherImpl() {
        init();
    }

    public final void service(HttpServletRequest request, HttpServletResponse response) throws ServletException,
            IOException {

        try {
            doDispatch(request, response);
        } catch (Exception e) {
            String message = null;
            // A URI containing "javascript" gets a bare ";" as a script body under the js MIME
            // type; every other failure gets an XML Exception element in UTF-8.
            if (request.getRequestURI().indexOf("javascript") > -1) {
                message = ";";
                response.setContentType(MimeUtil.getMimeTypeFromExt("js"));
            } else {
                message = "<Exception>UnKnown Error..</Exception>";
                response.setContentType(MimeUtil.getMimeTypeFromExt("xml") + "; charset=" + "UTF-8");

            }
            // Only unexpected exceptions are logged; a PostControllerException replaces the body
            // with its own message and keeps the content type chosen above.
            if (!(e instanceof PostControllerException)) {

                LogUtil.exception("[DefaultRequestDispatcherImpl.service] UnKnown Error", e);
            } else {
                PostControllerException pe = (PostControllerException) e;
                message = pe.getMessage();
            }
            ServletOutputStream os = response.getOutputStream();
            os.write(message.getBytes("UTF-8"));

        } finally {
            // The stream is flushed whether or not dispatch failed, and a flush error is
            // swallowed.
            ServletOutputStream os = response.getOutputStream();
            if (os != null) {
                try {
                    os.flush();
                } catch (IOException e) {
                }
            }
        }
    }

    /**
     * Resolves multipart POST bodies, binds the thread's RenvaNixContext, runs the matched
     * controller, then disposes resources and clears the context. The finally block always runs.
     */
    public final void doDispatch(HttpServletRequest request,
            HttpServletResponse response) throws Exception {

        HttpServletRequest internalRequest = request;
        LogUtil.config("Start Request : " + request.getRequestURI() + "?"
                + request.getQueryString());

        IPostController postController = null;

        try {

            // Only POST bodies whose Content-Type starts with "multipart/" (any case) are parsed;
            // other requests reach the controller unwrapped.
            if ("post".equals(request.getMethod().toLowerCase())) {
                String contentType = request.getContentType();
                if (contentType != null
                        && contentType.toLowerCase().startsWith(
                                "multipart/")) {
                    // With no resolver the request gets no controller and no output, and the
                    // finally block still runs.
                    if (multiPartResolver == null) {
                        LogUtil.severe("[DefaultRequestDispatcherImpl.doDispatch] multipartResolver is null...");
                        return;
                    }
                    internalRequest = multiPartResolver
                            .resolveMultipart(request);
                } else {
                    internalRequest = request;
                }
            }
            // Fetches this thread's context and fills it with the resolved request, so code that
            // reads the context sees the multipart wrapper; servlet config and context are left
            // null here.
            renvanixContext = RenvaNixContext.getContext();

            renvanixContext.setWebInfo(internalRequest, response, null, null);

            // A null controller, from no matching alias or a failed lazy load, leaves the response
            // untouched.
            postController = lookupPostHandler(internalRequest);
            if (postController != null) {
                // Controllers that are IRenvaNixDocument are shared map entries, so a fresh
                // instance is created per request. Only these fresh instances receive the injected
                // class.
                if (postController instanceof IRenvaNixDocument) {
                    postController = (IPostController) postController
                            .getClass().newInstance();
                    // findKey repeats the path match to recover the alias that selected this
                    // controller.
                    String key = findKey(internalRequest);
                    Object object = extenstionMap.get(key);
                    if (object != null) {
                        Pair p = (Pair) object;
                        // The setter must be public and take exactly one Object parameter;
                        // otherwise getMethod throws NoSuchMethodException, which reaches service
                        // as an unknown error.
                        Method method = postController.getClass().getMethod(
                                p.method, Object.class);

                        if (method != null)
                            method.invoke(postController,
                                    p.c.newInstance());
                    }
                }

                // The controller writes through RenvaNixResponseWrapper, whose stream ignores
                // close, so service can still write and flush afterwards.
                postController.doHandle(internalRequest,
                        new RenvaNixResponseWrapper(response));
            }
        } finally {

            // Runs even when doHandle threw.
            if (postController != null && postController instanceof IDisposable) {
                ((IDisposable) postController).dispose();
            }

            // Upload items are cleaned only for a multipart wrapper created above and only when
            // isCleanup agrees.
            if (internalRequest != request
                    && internalRequest instanceof MultiPartHttpServletRequest
                    && isCleanup((MultiPartHttpServletRequest) internalRequest)) {
                MultiPartHttpServletRequest mr = (MultiPartHttpServletRequest) internalRequest;
                Collection values = mr.getMultipartFiles().values();
                if (multiPartResolver != null) {
                    multiPartResolver.cleanupFileItems(values);
                } else {
                    LogUtil.severe("[DefaultRequestDispatcherImpl.doDispatch] multipartResolver is null...");
                }
                LogUtil.config("cleanup done.");
            }
            // Removing the ThreadLocal value stops a pooled thread from carrying this request into
            // its next one; the next getContext then yields a fresh, empty context.
            if (renvanixContext != null)
                RenvaNixContext.remove();
            LogUtil.config("End Request : " + request.getRequestURI() + "?"
                    + request.getQueryString());
        }

    }

    public Map getDispatcherMap() {
        // Returns a copy in the same key order, so callers can read or change it without touching
        // the live table.
        return new LinkedHashMap(dispatcherMap);
    }

    protected boolean isCleanup(MultiPartHttpServletRequest internalRequest) {

        Map multipartParameters = internalRequest.getMultipartParameters();
        // The uploadClean value is read, but every branch ends at return true, so doDispatch
        // cleans up the items of every multipart request.
        String uploadClean = (String) multipartParameters.get("uploadClean");

        if (uploadClean != null) {
            if (uploadClean.equals("true")) {

            } else {
            }
        }

        return true;
    }

    protected IPostController lookupPostHandler(HttpServletRequest request) {
        try {
            // Example: a servlet path "/renvanix.wq" is used as is; a servlet path that is null or
            // lacks the ".wq" suffix is replaced by the full request URI.
            String servletPath = request.getServletPath();
            if (servletPath == null || !servletPath.endsWith(".wq"))
                servletPath = request.getRequestURI();
            String key = null;

            // Keys are tried in dispatcherMap order and the first one pathMatcher accepts wins; a
            // null pathMatcher matches nothing, so the result is null.
            Iterator dispatcherKeys = dispatcherMap.keySet().iterator();
            while (dispatcherKeys.hasNext()) {
                key = (String) dispatcherKeys.next();
                if (pathMatcher != null
                        && pathMatcher.match(key, servletPath))
                    break;
                key = null;
            }
            if (key == null)
                return null;

            ClassLoader cl = Thread.currentThread().getContextClassLoader();
            IPostController postObj = null;
            // Placeholder aliases load their class through the context class loader on every
            // request, so each such request gets a new instance and the class is needed only when
            // its alias is used.
            if (key.equals("xmlToExcel2.wq")) {
                Class c = cl.loadClass("renvanix.http.controller.grid.excel.write.GridToExcel2");
                postObj = (IPostController) c.newInstance();

            } else if (key.equals("excelToGrid2.wq")) {
                Class c = cl.loadClass("renvanix.http.controller.grid.excel.read.AdvancedExcelToGrid");
                postObj = (IPostController) c.newInstance();
            } else if (key.equals("upload.wq")) {
                Class c = cl.loadClass("renvanix.http.controller.upload.DefaultFileUploadController");
                postObj = (IPostController) c.newInstance();
            } else if (key.equals("chartToExcel.wq")) {
                Class c = cl.loadClass("renvanix.http.controller.chart.ChartToExcel");
                postObj = (IPostController) c.newInstance();
            } else if (key.equals("excelToJSON.wq")) {
                Class c = cl.loadClass("renvanix.http.controller.grid.excel.read.ExcelToJSON");
                postObj = (IPostController) c.newInstance();
            } else if (key.equals("textToJSON.wq")) {
                Class c = cl.loadClass("renvanix.http.controller.grid.text.read.TextToJSON");
                postObj = (IPostController) c.newInstance();
            } else if (key.equals("pivotToExcel.wq")) {
                Class c = cl.loadClass("renvanix.http.controller.pivot.excel.write.PivotToExcel");
                postObj = (IPostController) c.newInstance();
            } else if (key.equals("pivotToCSV.wq")) {
                Class c = cl.loadClass("renvanix.http.controller.pivot.text.write.PivotToCSV");
                postObj = (IPostController) c.newInstance();
            } else if (key.equals("excelToPivot.wq")) {
                Class c = cl.loadClass("renvanix.http.controller.pivot.excel.read.ExcelToPivot");
                postObj = (IPostController) c.newInstance();
            } else if (key.equals("csvToPivot.wq")) {
                Class c = cl.loadClass("renvanix.http.controller.pivot.text.read.CSVToPivot");
                postObj = (IPostController) c.newInstance();
            } else if (key.equals("dataListToExcel.wq")) {
                Class c = cl.loadClass("renvanix.http.controller.datalist.excel.write.DataListToExcel");
                postObj = (IPostController) c.newInstance();
            } else {
                // Other aliases return the shared registered object; a value that does not
                // implement IPostController, such as a custom class, throws ClassCastException
                // here.
                postObj = (IPostController) dispatcherMap.get(key);
            }
            return postObj;
        } catch (Exception e) {
        }
        return null;
    }

    /**
     * Same path rules and key order as lookupPostHandler, but returns the alias itself without
     * loading anything, or null when nothing matches.
     */
    protected String findKey(HttpServletRequest request) {
        String servletPath = request.getServletPath();
        if (servletPath == null || !servletPath.endsWith(".wq"))
            servletPath = request.getRequestURI();
        String key = null;

        Iterator dispatcherKeys = dispatcherMap.keySet().iterator();
        while (dispatcherKeys.hasNext()) {
            key = (String) dispatcherKeys.next();
            if (pathMatcher != null && pathMatcher.match(key, servletPath))
                return key;

        }
        return null;
    }

    /**
     * Existing aliases are kept; new ones go to the end of the key order, so they are tried after
     * every existing key. Values are not type-checked here.
     */
    public void addDispatcherMap(Map dispatcherMap) {

        Iterator iterator = dispatcherMap.keySet().iterator();
        while (iterator.hasNext()) {
            String itr = (String) iterator.next();
            if (!this.dispatcherMap.containsKey(itr)) {
                this.dispatcherMap.put(itr, dispatcherMap.get(itr));
                continue;
            }

            LogUtil.info("[DefaultRequestDispatcherImpl.addDispatcherMap] ignored key : " + itr);
        }
    }

    /**
     * A null or empty key is refused, and an existing key is kept rather than replaced.
     */
    public void addDispatcherMap(String key, IPostController controller) {
        if (key == null || key.equals("")) {
            LogUtil.info("[DefaultRequestDispatcherImpl.addDispatcherMap] null key");
        } else {
            if (!dispatcherMap.containsKey(key))
                dispatcherMap.put(key, controller);
            else
                LogUtil.info("[DefaultRequestDispatcherImpl.addDispatcherMap] ignored key : " + key);
        }
    }

    /**
     * The new matcher is used for every lookup that follows; null makes every lookup find no
     * controller.
     */
    public void setPatchMatcher(IPathMatcher pathMatcher) {
        this.pathMatcher = pathMatcher;
    }

}
