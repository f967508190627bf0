package mage.action

/**
 * Makes the executors that handle the app's URLs; BaseApplication keeps the one in use.
 */
interface UrlExecutorFactory
