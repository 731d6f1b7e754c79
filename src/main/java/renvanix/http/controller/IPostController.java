/*
 * Declares the single entry point a controller uses to serve a servlet request and response.
 */
package renvanix.http.controller;

import jakarta.servlet.http.HttpServletRequest;
import jakarta.servlet.http.HttpServletResponse;

import renvanix.exception.PostControllerException;

public interface IPostController {

	public abstract void doHandle(HttpServletRequest request, HttpServletResponse response) throws PostControllerException, Exception;
}
