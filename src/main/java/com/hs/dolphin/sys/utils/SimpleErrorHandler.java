package com.hs.dolphin.sys.utils;

import java.io.PrintWriter;

import org.xml.sax.ErrorHandler;
import org.xml.sax.SAXException;
import org.xml.sax.SAXParseException;

/**
 * Simple error handler for SAX parsing.
 */

public class SimpleErrorHandler implements ErrorHandler {

  /**
   * Print writer to use for warnings.
   */

  private PrintWriter out;

  /**
   * Creates error handler that warns to the given writer.
   * @param out Print writer to post warnings to.
   */
  public SimpleErrorHandler(PrintWriter out) {
    // The writer is not checked for null, and warning() writes to it.
    this.out = out;
  }

  /**
   * Returns error info based on SAX parse exception.
   *
   * @param spe SAX parse exception to inspect.
   * @return Information on exceptional parse condition.
   */
  private String getParseExceptionInfo(SAXParseException spe) {

    // Variable for info to return.
    String info = null;

    String systemId = spe.getSystemId();
    if (systemId == null) {
      // Keeps the message layout fixed when the parser has no document URI.
      systemId = "null";
    }

    info = new StringBuilder("URI=").append(systemId).append(" Line=").append(spe.getLineNumber()).append(": ").append(spe.getMessage()).toString();

    return info;
  }

  /**
   * Observes parsing warning.
   * @param spe Sax parse exception we are responding to.
   * @throws SAXException not thrown by this handler.
   */
  public void warning(SAXParseException spe) throws SAXException {
    // Warnings are only written out, and parsing goes on.
    out.println("Warning: " + getParseExceptionInfo(spe));
  }

  /**
   * Handles recoverable errors.
   * @param spe Sax parse exception we are responding to.
   * @throws SAXException as all errors are considered fatal here.
   */

  public void error(SAXParseException spe) throws SAXException {
    StringBuilder sb = new StringBuilder();
    sb.append("Error: ").append(getParseExceptionInfo(spe));

    // Recoverable errors are rethrown, so parsing stops at the first one, the same as a fatal
    // error. The new exception carries only the message text.
    throw new SAXException(sb.toString());
  }

  /**
   * Handles non-recoverable errors.
   * <p><b>Note</b>All fatal errors are considered non-recoverable by this handler.</p>
   * @param spe SaxParseException we are responding to.
   * @throws SAXException Always to shutdown parser.
   */

  public void fatalError(SAXParseException spe) throws SAXException {
    StringBuilder sb = new StringBuilder();
    sb.append("Fatal Error: ").append(getParseExceptionInfo(spe));
    throw new SAXException(sb.toString());
  }
}
