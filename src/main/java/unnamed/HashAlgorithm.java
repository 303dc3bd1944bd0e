/*
 * Names five SHA-family digest algorithms, from SHA-1 through SHA-512.
 */
package unnamed;

public enum HashAlgorithm {

    SHA1,

    SHA224,

    SHA256,

    SHA384,

    SHA512

}
