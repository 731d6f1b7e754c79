/*
 * Writes the server's current date, optionally shifted, as plain text in a caller-chosen
 * SimpleDateFormat pattern. The request parameters pattern, offset and offsetType control the
 * format and the shift. Any failure is logged and leaves the body empty.
 */
package renvanix.util;

import jakarta.servlet.ServletOutputStream;
import jakarta.servlet.http.HttpServletRequest;
import jakarta.servlet.http.HttpServletResponse;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

import renvanix.RenvaNixConfig;
import renvanix.exception.PostControllerException;
import renvanix.http.controller.IPostController;
import renvanix.logging.util.LogUtil;

public class ServerTimeUtil implements IPostController {
  @Override
  public void doHandle(HttpServletRequest request, HttpServletResponse response) throws PostControllerException {
    String date = "";
    ServletOutputStream os = null;
    SimpleDateFormat formatter = null;
    try {
      String pattern = HttpUtil.getParameter(request,"pattern"); 
      String offset  = HttpUtil.getParameter(request,"offset"); 
      String offsetType = HttpUtil.getParameter(request,"offsetType");
      if (pattern == null || pattern.trim().length() == 0) {
        pattern = "yyyyMMdd";
      }
      formatter = new SimpleDateFormat(pattern);

      // With no offset, the current moment is formatted directly.
      if (offset == null || offset.trim().length() == 0) {
        Date currentDate = new Date();
        date = formatter.format(currentDate);
      } else {
          // A non-numeric offset throws NumberFormatException here; it is logged and nothing is
          // written.
          int iOffset = Integer.parseInt(offset);
          Calendar cal = Calendar.getInstance();
          // "M" shifts by months, and any other value, or none, shifts by days. For example,
          // offset=-1 with the default pattern gives yesterday in yyyyMMdd form.
          if (offsetType != null && offsetType.equals("M")) {
                cal.add(Calendar.MONTH, iOffset);
          } else {
                offsetType = "D";
                cal.add(Calendar.DATE, iOffset);
          }
          date = formatter.format(cal.getTime());          
      }               
     
      // If the stream cannot be obtained, headers are still set but the body write is skipped.
      try {
        os = response.getOutputStream();
      } catch (IOException e) {
        LogUtil.exception("[PreviewController.doHandle] ", e);
      }

      response.setContentType("text/plain");
	  response.setCharacterEncoding(RenvaNixConfig.getInstance().getDateEncoding());
      if (os != null) {
        // The value is XML-encoded and turned into bytes with the same configured charset that was
        // declared on the response.
        os.write(XMLUtil.XMLEncoder(date).getBytes( RenvaNixConfig.getInstance().getDateEncoding() ));
      }
    } catch (Exception e) {
      LogUtil.exception("[ServerTimeUtil] Exception.", e);
    } finally {
      try {
        if (os != null) {
          os.flush();
          os.close();
        }    
      } catch (IOException e) {}
    }
  }
}
