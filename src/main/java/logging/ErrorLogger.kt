package logging

/**
 * Reports caught exceptions that the code goes on past (the same logger as [ExceptionLogger]).
 */
typealias ErrorLogger = ExceptionLogger
