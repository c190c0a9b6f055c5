#!/usr/bin/env python3
"""Unpacks target/aar/*.aar into target/aars/<name>/ and their classes.jar and libs/*.jar into target/classes."""
import os, sys, zipfile, io
target = sys.argv[1]
src, out, classes = os.path.join(target, 'aar'), os.path.join(target, 'aars'), os.path.join(target, 'classes')
stamp = os.path.join(target, 'aars.stamp')
names = sorted(f for f in os.listdir(src) if f.endswith('.aar'))
if os.path.exists(stamp) and open(stamp).read() == '\n'.join(names):
    sys.exit(0)
os.makedirs(classes, exist_ok=True)
def extract_jar(data, tag):
    with zipfile.ZipFile(io.BytesIO(data)) as jar:
        for e in jar.infolist():
            n = e.filename
            if e.is_dir() or n.startswith('META-INF/') and (n.endswith(('.SF', '.RSA', '.DSA', 'MANIFEST.MF'))):
                continue
            if n.startswith('META-INF/') and n.endswith('.kotlin_module'):
                n = 'META-INF/' + tag + '.kotlin_module'
            dest = os.path.join(classes, n)
            os.makedirs(os.path.dirname(dest), exist_ok=True)
            with open(dest, 'wb') as f:
                f.write(jar.read(e))
for name in names:
    base = name[:-4]
    d = os.path.join(out, base)
    with zipfile.ZipFile(os.path.join(src, name)) as aar:
        aar.extractall(d)
        for e in aar.namelist():
            if e == 'classes.jar' or e.startswith('libs/') and e.endswith('.jar'):
                extract_jar(aar.read(e), base + ('' if e == 'classes.jar' else '_' + os.path.basename(e)[:-4]))
open(stamp, 'w').write('\n'.join(names))
