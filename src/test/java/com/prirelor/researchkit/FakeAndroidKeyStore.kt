/*
 * Registers a JCA provider named AndroidKeyStore that serves a KeyStore of that type and an RSA
 * KeyPairGenerator, both backed by the one in-memory entries map. Generating a pair with a
 * KeyGenParameterSpec stores it under the spec's alias, and Store answers every lookup from that
 * same map, so a key exists only after it has been generated. install must run in each sandbox
 * before code asks for either service. The map is shared by every Store and generator, and only
 * engineDeleteEntry removes entries from it.
 */
package com.prirelor.researchkit

import android.security.keystore.KeyGenParameterSpec
import java.io.InputStream
import java.io.OutputStream
import java.security.Key
import java.security.KeyPair
import java.security.KeyPairGenerator
import java.security.KeyPairGeneratorSpi
import java.security.KeyStore
import java.security.KeyStoreSpi
import java.security.Provider
import java.security.PublicKey
import java.security.SecureRandom
import java.security.Security
import java.security.cert.Certificate
import java.security.spec.AlgorithmParameterSpec
import java.util.Collections
import java.util.Date
import java.util.Enumeration

/**
 * The JVM has no "AndroidKeyStore": this provider keeps the app's RSA key pair in memory so the app's Encryption
 * (and so its UserManager) works under Robolectric.
 */
object FakeAndroidKeyStore {
    /**
     * Maps an alias to a private key with its one-certificate chain; this is the only storage that
     * Store and RsaGenerator share.
     */
    private val entries = HashMap<String, KeyStore.PrivateKeyEntry>()

    fun install() {
        // Each Robolectric sandbox has its own classes, so the provider is registered again from this one.
        Security.removeProvider("AndroidKeyStore")
        Security.addProvider(object : Provider("AndroidKeyStore", "1.0", "in-memory stand-in for the Android key store") {
            init {
                // Provider entries map a service type and algorithm to a class name, and the JCA
                // creates those classes reflectively; that is why Store and RsaGenerator are
                // public nested classes with no-argument constructors.
                put("KeyStore.AndroidKeyStore", Store::class.java.name)
                put("KeyPairGenerator.RSA", RsaGenerator::class.java.name)
            }
        })
    }

    class Store : KeyStoreSpi() {
        /**
         * engineLoad ignores its arguments, so load(null) is enough and nothing is read from any
         * stream.
         */
        override fun engineLoad(stream: InputStream?, password: CharArray?) {}
        override fun engineContainsAlias(alias: String) = alias in entries
        override fun engineGetEntry(alias: String, protParam: KeyStore.ProtectionParameter?): KeyStore.Entry? = entries[alias]
        override fun engineGetKey(alias: String, password: CharArray?): Key? = entries[alias]?.privateKey
        override fun engineGetCertificateChain(alias: String): Array<Certificate>? = entries[alias]?.certificateChain
        override fun engineGetCertificate(alias: String): Certificate? = entries[alias]?.certificate
        /**
         * No creation time is kept, so every alias reports the current time.
         */
        override fun engineGetCreationDate(alias: String) = Date()
        /**
         * The keys are copied into a list first, so the enumeration is not affected by later
         * changes to the map.
         */
        override fun engineAliases(): Enumeration<String> = Collections.enumeration(entries.keys.toList())
        override fun engineSize() = entries.size
        override fun engineIsKeyEntry(alias: String) = alias in entries
        /**
         * Only key entries exist, because the generator is the only thing that adds entries.
         */
        override fun engineIsCertificateEntry(alias: String) = false
        override fun engineDeleteEntry(alias: String) { entries.remove(alias) }
        override fun engineGetCertificateAlias(cert: Certificate): String? = entries.entries.firstOrNull { it.value.certificate == cert }?.key
        /**
         * Keys can enter the store only through RsaGenerator; importing a key or a certificate
         * throws.
         */
        override fun engineSetKeyEntry(alias: String, key: Key, password: CharArray?, chain: Array<out Certificate>?) = throw UnsupportedOperationException()
        override fun engineSetKeyEntry(alias: String, key: ByteArray, chain: Array<out Certificate>?) = throw UnsupportedOperationException()
        override fun engineSetCertificateEntry(alias: String, cert: Certificate) = throw UnsupportedOperationException()
        /**
         * Storing writes nothing, so the contents never outlive the process.
         */
        override fun engineStore(stream: OutputStream?, password: CharArray?) {}
    }

    class RsaGenerator : KeyPairGeneratorSpi() {
        /**
         * Set by the parameterised initialize, and read by generateKeyPair for the key size and
         * alias.
         */
        private var spec: KeyGenParameterSpec? = null

        /**
         * A size-only initialize leaves spec unset, so callers must pass a KeyGenParameterSpec
         * before generating.
         */
        override fun initialize(keysize: Int, random: SecureRandom?) {}
        /**
         * The cast means that any other parameter type throws ClassCastException.
         */
        override fun initialize(params: AlgorithmParameterSpec, random: SecureRandom?) { spec = params as KeyGenParameterSpec }

        override fun generateKeyPair(): KeyPair {
            // The real key generation is done by the JDK's SunRsaSign provider, named explicitly
            // so that the lookup cannot come back to this provider's RSA entry.
            val pair = KeyPairGenerator.getInstance("RSA", "SunRsaSign").apply { initialize(spec!!.keySize) }.generateKeyPair()
            // Replaces any existing entry for the alias; the chain holds only a wrapper around the
            // new public key.
            entries[spec!!.keystoreAlias] = KeyStore.PrivateKeyEntry(pair.private, arrayOf(PublicKeyCertificate(pair.public)))
            return pair
        }
    }

    /**
     * A minimal certificate that carries nothing but a public key, enough to build a
     * PrivateKeyEntry and to return the key from getPublicKey. Its verify methods do nothing.
     */
    private class PublicKeyCertificate(private val key: PublicKey) : Certificate("X.509") {
        override fun getEncoded(): ByteArray = key.encoded
        override fun verify(key: PublicKey) {}
        override fun verify(key: PublicKey, sigProvider: String) {}
        override fun toString() = "certificate of $key"
        override fun getPublicKey() = key
    }
}
