package design

/**
 * Marker of a design-system component object.
 */
interface DesignComponent
