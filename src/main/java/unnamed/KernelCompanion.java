/*
 * KernelCompanion: a type that NativePcmFirKernel's companion holds; nothing calls a member of it yet.
 */
package unnamed;

public class KernelCompanion {
}
