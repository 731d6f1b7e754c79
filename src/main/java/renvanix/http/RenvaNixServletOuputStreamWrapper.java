/*
 * Forwards byte writes, print and println calls, and flush to the wrapped servlet stream, while
 * close does nothing. RenvaNixResponseWrapper hands one of these to each controller, so the
 * container's stream stays open for service to write its error body and flush. isReady always
 * reports false and setWriteListener ignores its listener, so this wrapper offers no non-blocking
 * writes.
 */
package renvanix.http;

import jakarta.servlet.ServletOutputStream;
import jakarta.servlet.WriteListener;

import java.io.IOException;

public class RenvaNixServletOuputStreamWrapper extends ServletOutputStream {
    private ServletOutputStream os;

    public RenvaNixServletOuputStreamWrapper(ServletOutputStream os) {
        this.os = os;
    }

	public void write(int b) throws IOException {
		os.write(b);
	}

   // controllers may not close the underlying response stream
   @Override
    public void close() throws IOException {

      
    }

    public void print(boolean b) throws IOException {
        os.print(b);
    }

   public void print(char c) throws IOException {
        os.print(c);
   }

  public void print(double d) throws IOException {
        os.print(d);
  }

   public void print(float f) throws IOException {
        os.print(f);
   }

  public void print(int i) throws IOException {
        os.print(i);
  }

   public void print(long l) throws IOException {
        os.print(l);
   }
   public void print(String s) throws IOException {
        os.print(s);
   }



    public void println() throws IOException {
        os.println();
    }
    public void println(boolean b) throws IOException {
        os.println(b);
    }
    public void println(char c) throws IOException {
        os.println(c);
    }
    public void println(double d) throws IOException {
        os.println(d);
    }
    public void println(float f) throws IOException {
        os.println(f);
    }
    public void println(int i) throws IOException {
        os.println(i);
    }
    public void println(long l) throws IOException {
        os.println(l);
    }
    public void println(String s) throws IOException {
        os.println(s);
    }

    @Override
    public void flush() throws IOException {
        os.flush();
    }
    /**
     * Array writes are forwarded whole instead of falling back to the byte-at-a-time loop that
     * OutputStream runs through write(int).
     */
    @Override
    public void write(byte[] b, int off, int len) throws IOException {
        os.write(b, off, len);
    }
    @Override
    public void write(byte[] b) throws IOException {
        os.write(b);
    }

    @Override
    public boolean isReady() {
        return false;
    }

    @Override
    public void setWriteListener(WriteListener listener) {
        
    }
}
