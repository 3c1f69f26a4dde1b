package com.evrolix.ss.tunnel.shadowsocks;

import org.bouncycastle.crypto.StreamCipher;
import org.bouncycastle.crypto.params.KeyParameter;
import org.bouncycastle.crypto.params.ParametersWithIV;

import java.io.ByteArrayOutputStream;
import java.nio.charset.Charset;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;

/**
 * Shadowsocks stream cipher. The key comes from the password by OpenSSL's EVP_BytesToKey with MD5.
 * The encrypting side writes a random IV before its first encrypted bytes; the decrypting side reads
 * the IV from the first bytes it gets (it may arrive over several calls). Each direction keeps its
 * cipher state between calls, so one instance encrypts one stream and decrypts another.
 * Output is appended to the given stream.
 */
public abstract class CryptBase implements ICrypt {

	private static final SecureRandom RANDOM = new SecureRandom();

	protected final String mName;
	private final byte[] mKey;
	private final int mIvLength;
	private StreamCipher mEncCipher;
	private StreamCipher mDecCipher;
	private final byte[] mDecIv;
	private int mDecIvSize;

	protected CryptBase(String name, String password, int keyLength, int ivLength) {
		mName = name;
		mKey = bytesToKey(password.getBytes(Charset.forName("UTF-8")), keyLength);
		mIvLength = ivLength;
		mDecIv = new byte[ivLength];
	}

	/**
	 * A new, uninitialised stream cipher for this cipher name.
	 */
	protected abstract StreamCipher createCipher();

	private static byte[] bytesToKey(byte[] password, int keyLength) {
		try {
			MessageDigest md5 = MessageDigest.getInstance("MD5");
			byte[] key = new byte[keyLength];
			byte[] hash = new byte[0];
			for (int i = 0; i < keyLength; i += hash.length) {
				md5.update(hash);
				md5.update(password);
				hash = md5.digest();
				System.arraycopy(hash, 0, key, i, Math.min(hash.length, keyLength - i));
			}
			return key;
		} catch (NoSuchAlgorithmException e) {
			throw new IllegalStateException(e);
		}
	}

	private StreamCipher initCipher(boolean forEncryption, byte[] iv) {
		StreamCipher cipher = createCipher();
		cipher.init(forEncryption, new ParametersWithIV(new KeyParameter(mKey), iv));
		return cipher;
	}

	@Override
	public void encrypt(byte[] data, int length, ByteArrayOutputStream stream) {
		if (mEncCipher == null) {
			byte[] iv = new byte[mIvLength];
			RANDOM.nextBytes(iv);
			mEncCipher = initCipher(true, iv);
			stream.write(iv, 0, iv.length);
		}
		byte[] out = new byte[length];
		mEncCipher.processBytes(data, 0, length, out, 0);
		stream.write(out, 0, length);
	}

	@Override
	public void encrypt(byte[] data, ByteArrayOutputStream stream) {
		encrypt(data, data.length, stream);
	}

	@Override
	public byte[] encrypt(byte[] data) {
		ByteArrayOutputStream stream = new ByteArrayOutputStream();
		encrypt(data, stream);
		return stream.toByteArray();
	}

	@Override
	public void decrypt(byte[] data, int length, ByteArrayOutputStream stream) {
		int offset = 0;
		if (mDecCipher == null) {
			offset = Math.min(mIvLength - mDecIvSize, length);
			System.arraycopy(data, 0, mDecIv, mDecIvSize, offset);
			mDecIvSize += offset;
			if (mDecIvSize < mIvLength) {
				return;
			}
			mDecCipher = initCipher(false, mDecIv);
		}
		byte[] out = new byte[length - offset];
		mDecCipher.processBytes(data, offset, out.length, out, 0);
		stream.write(out, 0, out.length);
	}

	@Override
	public void decrypt(byte[] data, ByteArrayOutputStream stream) {
		decrypt(data, data.length, stream);
	}

	@Override
	public byte[] decrypt(byte[] data) {
		ByteArrayOutputStream stream = new ByteArrayOutputStream();
		decrypt(data, stream);
		return stream.toByteArray();
	}

	@Override
	public int getIVLength() {
		return mIvLength;
	}

	@Override
	public int getKeyLength() {
		return mKey.length;
	}
}
