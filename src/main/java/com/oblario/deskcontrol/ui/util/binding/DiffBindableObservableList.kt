/*
 * Observable list whose updates are diffed asynchronously, comparing items through
 * DiffBindableCallback.
 */
package com.oblario.deskcontrol.ui.util.binding

import me.tatarka.bindingcollectionadapter2.collections.AsyncDiffObservableList

@Suppress("EXPERIMENTAL_API_USAGE_ERROR")
class DiffBindableObservableList : AsyncDiffObservableList<DiffBindable>(DiffBindableCallback)
