package theme

/**
 * The GDS color palette (gds.theme.GDSColors) under the package name these callers use.
 */
typealias GDSColors = gds.theme.GDSColors
