/*
 * The subclass captures the generic type ArrayList<String?>? so Gson can read lists of strings.
 */
package com.melbeto.piano.learnpiano.ui.activity

import com.google.gson.reflect.TypeToken

import java.util.ArrayList

class PurchaseDoneTypeToken : TypeToken<ArrayList<String?>?>()
