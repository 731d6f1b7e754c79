/*
 * Writes the server default time zone's raw UTC offset in milliseconds as plain text. The value is
 * XML-encoded and written in the configured date charset. Errors are logged, not rethrown.
 */
package renvanix.util;

import jakarta.servlet.ServletOutputStream;
import jakarta.servlet.http.HttpServletRequest;
import jakarta.servlet.http.HttpServletResponse;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.TimeZone;

import renvanix.RenvaNixConfig;
import renvanix.exception.PostControllerException;
import renvanix.http.controller.IPostController;
import renvanix.logging.util.LogUtil;

public class ServerTimeZone implements IPostController {
  @Override
  public void doHandle(HttpServletRequest request, HttpServletResponse response) throws PostControllerException {
    String timezoneStr = "";
    ServletOutputStream os = null;
    SimpleDateFormat formatter = null;
    try {

    	TimeZone timezone;
    	
        timezone = TimeZone.getDefault();
        
        // getRawOffset leaves out daylight saving, so a UTC+9 zone yields "32400000" all year.
        timezoneStr = Integer.toString(timezone.getRawOffset());

        // A failed getOutputStream is logged and only skips the body write below.
        try {
          os = response.getOutputStream();
        } catch (IOException e) {
          LogUtil.exception("[PreviewController.doHandle] ", e);
        }

        response.setContentType("text/plain");
		response.setCharacterEncoding(RenvaNixConfig.getInstance().getDateEncoding());
        if (os != null) {
          os.write(XMLUtil.XMLEncoder(timezoneStr).getBytes( RenvaNixConfig.getInstance().getDateEncoding() ));
        }
    } catch (Exception e) {
      LogUtil.exception("[ServerTimeZone] Exception.", e);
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
