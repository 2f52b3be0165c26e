/*
 * Keeps five base64 strings in the static list publicKeys, filled by double-brace initialization.
 * A static initializer builds a second anonymous list of five other base64 strings.
 */
package app.net.channel;

import java.util.ArrayList;
import java.util.List;

public class KeyConfig {
    /**
     * The field is public, static and not final, and the list is mutable, so any code can replace
     * or change it. The add order fixes each string's index, 0 through 4. The double brace creates
     * an anonymous ArrayList subclass whose instance initializer runs the adds, so getClass() on
     * the list is not ArrayList itself.
     */
    public static List<String> publicKeys = new ArrayList<String>() {
        {
            add("MIIBIjANBgkqhkiG9w0BAQEFAAOCAQ8AMIIBCgKCAQEAgL0hB9I6o4/6NEq0DJuJksg5K5Zlfa5jHyQtsytg9B6+YgNgln7wLODX2z4d3CPUBfAKHUT2Fg3u3xtmQZRpo/Nm3bxLugZyzO8XHcfUlXm7iz0TRGwKx2HEUEXJFQX1DeV4AVLYfoItB4Tj8+UCzc4YjMZD+ZN9r1Q2dcvRjy424gCkCSbJ4qztl+H5CfNbisTpzZ8ZLWYEDSt8aoCw0nO+L6GKlPi6oGCNzYyoz84//VTkMQ1w2LbhtHWqYEyO7HvvQY3ehJ30Pqqk+lTjG23hKkCzgJl5KqFfd/FSLxn1rBAqTkkplGGLbCNjIeBgzXv9nt/IAK9rIjh9Gc3DqwIDAQAB");
            add("MIIBIjANBgkqhkiG9w0BAQEFAAOCAQ8AMIIBCgKCAQEAkdAo/czHPvS0ffT32WbRIO1ESNY4uznC7ufEgtn+HfkLVeC2GTowFJJzsAhRR0nPPQMMAq5cMBTuxRutsQR67GGV84775mNSj9AghKchZr2tZbm9NpFhFByIdHUnpVwk00qul6t5t208zUQ33K0/MO/t/laXxeL2qWfw/r98HbaVNv7EMNS/s6nQLSimbOAL/YWBf4OpajX14qUE+Hw26AAWKY5gKVD43I2wop3s7EyoiPITOD+fhHxsvTdVZj0kqiMgNPInekx7mLsaA0Xiu4VOCttnrZ1jne9c3Hfir0UrCyR+PrlR26LNDzMznw8RYNkteCfVSqRUQiCC/LTGrwIDAQAB");
            add("MIIBIjANBgkqhkiG9w0BAQEFAAOCAQ8AMIIBCgKCAQEAgQz4ONQU3q5yHVljtB9CKhmrMcAJR3joddSx9CH3Fei/n/ZdEAxwHaqQWDaIUnCbnCJxH1B6DyyzArc1n88+mY0fTW5g3DVcsLCf+CuK4yww4iv/t5J4q0GMO1jaEUSDsZcGPkvsrh57fST8nck2OYjplpkT79e2J3YZ312OpE+57gHCCSI88PwbYwDZGAvayjM/yLLVUzIM63sjOiddJrOUAPwANoS/dpbRJ3BtXxlBLYWY3lNlqvMSOyJh8tYMBa3Vs6ptfCklK6jLj1jNSwbyEygXXF2t2PiM2UfYjjvDvIGfQfRHdVTyMnQcwqWN8J6EpVSXC3Lbe8uoKd982QIDAQAB");
            add("MIIBIjANBgkqhkiG9w0BAQEFAAOCAQ8AMIIBCgKCAQEA85XB1Ep7X1A7PAE2JN9i5yN8rtj5Zl1CAkxxpWkR0mj8Y8T83JoMtllNSji8uCNE6Rr396udybOFgUKNx4olkYnXIOGzD/qsz5EyoRYf7Amui7TlbVhtb2ZdxDH1ReXrw351GnvFerSbF7wRVzSaYtpVOsqCG/eNqMtoTEpTho3tE5qe5aR0SFAz/URkM98qs0FPFKdRnRjZQgEigjrdyvN9x16gwrTtwe3F4HdPoNzKDeshY641J0bIoSPE2dAz2rdW+7tuBSnRanZl513mD/WsQqZXMQNmUYWncrgvyVO4NMWTHxg5HJ3EGrzfxoq0y/JGleNCg5/XlKXZjiXVYQIDAQAB");
            add("MIIBIjANBgkqhkiG9w0BAQEFAAOCAQ8AMIIBCgKCAQEAkS2tuEmL/zQhjNiy3eayTr6Ql2LC4S8c89lO/734Owo6J94da2d4dKOXQMFbjX/JgdinYnG5J1rL6Stdh9HlnZgHxz7k7HK3FzK+xsxrmWCEpSlAaUXMN08gMUgExifBiPCLSg3ac8orK18GITzFE2YAvFPV+Gimvi0x/XUCqcGzWgXpRNcbyjs5RsuAaG7DDaE88vh/+Ga6TU+wQYVHeCDVL8Tp0dUFiOC4Jz/OwhOwEN5q8eRE8EoGBLFKcSdwVp8oABGN2meBl3CKApAYlTTN5i4x7ZNsd2hAK52L4tSF06CvUchjvj+Q0ggxQJzoCivSVRBYZ8SpJig+q+8s0wIDAQAB");
        }
    };

    static {
        // Static initializers run in textual order, so this block runs once at class
        // initialization, after publicKeys has been filled.
        new ArrayList<String>() {
            {
                add("BFlF8OcPj0qAdVAV2xJm5qJsI1XaD/h5MhON4LVEhqAjYnzkkZR1hysuoyCIBGjEd8IEg8HhNjVqDO3KoKrN7Yo=");
                add("BOG47HZvxxbyPIAxeFMKXm1RIDODMb0JW7acYU6I+5nSYrOt4JSJ5nKTKAgx6SzBlN8qzqQWZtvO9PnRDFXwBG0=");
                add("BPkTWpifrhM+Qvxma8Y/d7tHuHL+kYldk8GufdM4lfjCPD4mTs8LnHZa47gE+YRlYINYotPlfWjT/SP/BVhmNQQ=");
                add("BEOQLeRPU+32lRnTn82Ayga0t+TeNucLeBLfFjl8zbJrZRSzlmok5Cka74a2eQ5vxk3MCF711tKquzHmgHOIAck=");
                add("BA5ExPW4yNB5jSa9Z8K4BVplNstSEG9tT1dikwSTWV7saI8uPnjRQ7QjXJuXu2DmcfohdGPmVhupV987QwTUtEA=");
            }
        };
    }
}
