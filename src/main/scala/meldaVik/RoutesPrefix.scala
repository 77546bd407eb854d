package meldaVik

object RoutesPrefix {

  private var _prefix: String = "/"
  // Reads the prefix lazily so later calls to setPrefix are picked up
  val byNamePrefix: () => String = () => prefix
  /**
   * Shared mutable state: every later byNamePrefix call sees the new prefix.
   */
  def setPrefix(p: String): Unit = {
    _prefix = p
  }
  def prefix: String = _prefix
}
