/*
 * Wraps a servlet response so that each getOutputStream call returns a new
 * RenvaNixServletOuputStreamWrapper around the container's stream, which controllers then cannot
 * close.
 */
package renvanix.http;

import jakarta.servlet.ServletOutputStream;
import jakarta.servlet.http.HttpServletResponse;
import jakarta.servlet.http.HttpServletResponseWrapper;

import java.io.IOException;

public class RenvaNixResponseWrapper extends HttpServletResponseWrapper {

    public RenvaNixResponseWrapper(HttpServletResponse response) {
        super(response);
    }

    @Override
    public ServletOutputStream getOutputStream() throws IOException {
        return new RenvaNixServletOuputStreamWrapper(super.getOutputStream());
    }

}
