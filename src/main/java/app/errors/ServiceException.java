/*
 * Checked exception with no message, cause or fields of its own.
 */
package app.errors;

public class ServiceException extends Exception {}
