/*
 * Builds AES ciphers from one 256-bit key that is made on first use and then kept in private
 * shared preferences as Base64. Every later cipher in the app reuses that same key. With
 * NoPadding, the input to these ciphers must be a multiple of 16 bytes long.
 */
package com.meldenor.school.assignment.lib

import android.content.Context
import android.util.Base64
import androidx.core.content.edit
import java.security.SecureRandom
import javax.crypto.Cipher
import javax.crypto.spec.SecretKeySpec

object CipherHelper {
    private fun getOrCreateKey(context: Context): ByteArray {
        val sharedPreferences = context.getSharedPreferences("crypto.KEY_256", Context.MODE_PRIVATE) // SharedPreferences
        var key = sharedPreferences.getString("cipher_key", null) // 读取 Key

        // A stored key is decoded and reused; a new key is made and saved only when none exists.
        return if (key != null) {
            Base64.decode(key, Base64.DEFAULT) // 转换回 ByteArray
        } else {
            val keyBytes = ByteArray(32).apply { SecureRandom().nextBytes(this) } // 生成 256-bit 密钥
            // The androidx edit helper applies the write asynchronously, while the new key is
            // returned at once.
            sharedPreferences.edit {
                putString("cipher_key", Base64.encodeToString(keyBytes, Base64.DEFAULT)) // 存储 Key（转换为 Base64）
            }
            keyBytes
        }
    }

    fun createCipher(context: Context,opmode: Int): Cipher{
        // ECB processes each 16-byte block on its own. Because there is no padding, for example,
        // 32 bytes of input works but 30 throws.
        val cipher = Cipher.getInstance("AES/ECB/NoPadding")
        val key = SecretKeySpec(getOrCreateKey(context), "AES")
        cipher.init(opmode, key)
        return cipher
    }

    fun getDecryptCipher(context: Context): Cipher {
        return createCipher(context, Cipher.DECRYPT_MODE)
    }
}
