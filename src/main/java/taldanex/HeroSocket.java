/*
 * Holds one socket connection, opened from an address and port when constructed, and gives out
 * data streams over it. Every method checks the shared conn field first, so a failed open leads to
 * null streams rather than exceptions. Any IOException is printed and turned into a null return or
 * ignored.
 */
package taldanex;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

import javax.microedition.io.Connector;
import javax.microedition.io.SocketConnection;

public final class HeroSocket
{
	private SocketConnection conn;
	
	/**
	 * If opening fails, the exception is only printed and conn stays null: the streams are then null
	 * and close does nothing.
	 */
	public HeroSocket(String address, int port)
	{
		try
		{
			// The connection string is a decoded prefix, the address, a decoded separator and the
			// port.
			conn = (SocketConnection)Connector.open(new StringBuffer(StringDecoder.decode("1B1A0D0C55400B1F47"))
				.append(address).append(StringDecoder.decode("52")).append(port).toString());
		}
		catch(final IOException e)
		{
			e.printStackTrace();
		}
	}
	
	public final DataOutputStream openOutputStream()
	{
		try
		{
			return conn == null ? null : conn.openDataOutputStream();
		}
		catch(final IOException e)
		{
			e.printStackTrace();
			return null;
		}
	}
	
	public final void close()
	{
		try
		{
			if (conn != null) conn.close();
		}
		catch(final IOException e)
		{
			e.printStackTrace();
		}
	}
	
	/**
	 * Returns null when the connection never opened or the stream cannot be opened; callers must
	 * check.
	 */
	public final DataInputStream openInputStream()
	{
		try
		{
			return conn == null ? null : conn.openDataInputStream();
		}
		catch(final IOException e)
		{
			e.printStackTrace();
			return null;
		}
	}
}
