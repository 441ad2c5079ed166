/*
 * Lets a view accept or clear, with null, its end-task click callback.
 */
package com.prirelor.researchkit.ui

interface IEndTask {
    fun setEndTaskClickListener(listener: EndTaskClickListener?)
}
