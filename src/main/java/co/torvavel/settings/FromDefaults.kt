/*
 * Field-free serializable Update for any type, with no shared instance, unlike Enable and Disable.
 */
package co.torvavel.settings

import kotlinx.serialization.Serializable

@Serializable
public class FromDefaults<T> : Update<T>
