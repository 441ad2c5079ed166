// Stand-in for org.valvitix, a renamed copy of a Phoenix-channels client that no registry serves: its Socket, Channel
// and Message hand on to the served client of the same design (org.phoenixframework, JavaPhoenixClient).
package org.valvitix

typealias Socket = org.phoenixframework.Socket
typealias Channel = org.phoenixframework.Channel
typealias Message = org.phoenixframework.Message
