/*
 * Declares an interface extending EventHandler, with one empty nested class.
 */
package ads.tracking

import arch.state.EventHandler

interface Trackable : EventHandler {
  class Placeholder2
}
