/*
 * Describes text that is produced only when a Context is given and that can be put in a Parcel.
 * The factory functions create a resource id, a formatted resource or a raw string, and plus joins
 * sources into a list that is resolved by concatenation. Resource and Raw get their Parcel code
 * from Parcelize. The list and format cases write and read their own fields in a fixed order that
 * each CREATOR must mirror.
 */
package com.meldenor.school.assignment.core.common.parameter

import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.StringRes
import kotlinx.parcelize.Parcelize

import java.io.Serializable

sealed class StringSource : Parcelable {
    abstract fun getString(context: Context): String

    /**
     * Wraps both sides in a new list rather than flattening, so a + b + c nests as [[a, b], c].
     * getString still yields the texts of a, b and c joined with no separator.
     */
    operator fun plus(other: StringSource): StringSource =
        StringSourceList(listOf(this, other))

    @Parcelize
    private data class Resource(
        @StringRes private val textRes: Int,
    ) : StringSource() {
        override fun getString(context: Context): String = context.getString(textRes)
    }

    /**
     * 子も親も Parcelable なので、受け取る Parcel から復元する。
     */
    private class StringSourceList(
        private val list: List<StringSource>,
    ) : StringSource() {
        override fun getString(context: Context): String =
            list.joinToString(separator = "") { it.getString(context) }

        override fun describeContents(): Int {
            return 0
        }

        /**
         * Writes the count first, then each child together with its class, so createFromParcel
         * knows how many to read and which CREATOR to use.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            // クラス内の動的変数をクラス外でparcel利用可能にする
            list.let { list ->
                parcel.writeInt(list.size)
                list.forEach {
                    parcel.writeParcelable(it, flags)
                }
            }
        }

        /** String Source を受け取るには ClassLoaderが使用できる */
        companion object CREATOR : Parcelable.Creator<StringSourceList> {
            /**
             * writeParcelable() を行った分だけ読み込むのを忘れないようにする
             */
            override fun createFromParcel(parcel: Parcel): StringSourceList {
                // クラス内の動的変数をparcelからクラス内でも利用可能にする
                @Suppress("UNCHECKED_CAST")
                val list = List(parcel.readInt()) {
                    // readParcelable is typed nullable, hence the unchecked cast to
                    // List<StringSource>. The class loader lets the private subclasses of the
                    // children be found.
                    parcel.readParcelable<StringSource>(
                        StringSourceList::class.java.classLoader
                    )
                } as List<StringSource>
                return StringSourceList(list)
            }

            override fun newArray(size: Int): Array<StringSourceList?> {
                return arrayOfNulls<StringSourceList>(size)
            }
        }
    }

    /**
     * Parcelable の Serializable フィールドである formatArgs に対応するために、Serializable を使用する必要がある。
     */
    private class FormatResourceSerializable<T : Serializable>(
        @StringRes private val textRes: Int,
        private vararg val formatArgs: Serializable,
    ) : StringSource() {
        /**
         * Any argument that is itself a StringSource is resolved to its text first. All other
         * arguments pass unchanged to Context.getString as format arguments.
         */
        override fun getString(context: Context): String {
            val cookedFormatArgs = formatArgs.map {
                if (it is StringSource) it.getString(context) else it
            }.toTypedArray()
            return context.getString(textRes, *cookedFormatArgs)
        }

        override fun describeContents(): Int {
            return 0
        }

        /**
         * The order is id, argument count, then each argument serialized. For fromFormat(id, 3,
         * "x") that is id, 2, 3, "x", and createFromParcel reads them back in the same order.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(textRes)
            parcel.writeInt(formatArgs.count())
            formatArgs.forEach {
                parcel.writeSerializable(it)
            }
        }

        companion object CREATOR : Parcelable.Creator<FormatResourceSerializable<*>> {
            override fun createFromParcel(parcel: Parcel): FormatResourceSerializable<*> {
                val textRes = parcel.readInt()
                val formatArgsCount = parcel.readInt()
                @Suppress("UNCHECKED_CAST")
                val formatArgs = Array(formatArgsCount) {
                    parcel.readSerializable()
                } as Array<Serializable>
                return FormatResourceSerializable<Serializable>(textRes, *formatArgs)
            }

            override fun newArray(size: Int): Array<FormatResourceSerializable<*>?> {
                return arrayOfNulls<FormatResourceSerializable<*>>(size)
            }
        }
    }

    /**
     * Writes raw String.
     */
    @Parcelize
    private data class Raw(
        private val text: String,
    ) : StringSource() {
        override fun getString(context: Context): String = text
    }

    /**
     * Apart from plus, these are the only way to build the private subclasses, so callers see
     * StringSource alone.
     */
    companion object {
        fun fromResource(@StringRes textRes: Int): StringSource =
            Resource(textRes)

        /**
         * @param formatArgs 使用される可能性がある型は、Java または AndroidX で [Serializable] を実装しているクラスのみである。
         */
        fun fromFormat(@StringRes textRes: Int, vararg formatArgs: Serializable): StringSource =
            FormatResourceSerializable<Serializable>(textRes, *formatArgs)

        fun fromRaw(text: String): StringSource = Raw(text)
    }
}
