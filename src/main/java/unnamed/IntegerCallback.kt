/*
 * Declares a PanoramaDataFlow of nullable Int values with no members.
 */
package unnamed

internal class IntegerCallback : PanoramaDataFlow<Int?>
