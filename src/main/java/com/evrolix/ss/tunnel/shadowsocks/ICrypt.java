/*
 * Common contract for the ciphers CryptFactory builds: encrypt or decrypt a buffer, returning
 * bytes or writing into a caller's stream, and report key and IV lengths.
 */
package com.evrolix.ss.tunnel.shadowsocks;

import java.io.ByteArrayOutputStream;

public interface ICrypt {

	void encrypt(byte[] data, int length,ByteArrayOutputStream stream);
	
	void encrypt(byte[] data,ByteArrayOutputStream stream);
	
	byte[] encrypt(byte[] data);

	void decrypt(byte[] data, int length, ByteArrayOutputStream stream);
	
	void decrypt(byte[] data, ByteArrayOutputStream stream);
	
	byte[] decrypt(byte[] data);

	int getIVLength();

	int getKeyLength();

}
