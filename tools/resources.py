#!/usr/bin/env python3
"""The resource step: Debian's aapt builds AndroidManifest.xml, src/main/res (+ assets) and the AAR resources into
one resource APK, writes the R classes of the AAR packages, and the test_config.properties that Robolectric reads.
Usage: resources.py PROJECT_ROOT TARGET_DIR"""
import os, re, sys, glob, shutil, subprocess
import xml.etree.ElementTree as ET
root, target = map(os.path.abspath, sys.argv[1:3])
FRAMEWORK = '/usr/share/android-framework-res/framework-res.apk'
main = os.path.join(root, 'src/main')
aars = os.path.join(root, 'android-deps/target/aars')
work = os.path.join(target, 'res-work')
gen = os.path.join(target, 'generated-sources/r')
apk = os.path.join(target, 'resources.ap_')

def aapt(*args):
    r = subprocess.run(['aapt', *args], capture_output=True, text=True)
    if r.returncode:
        sys.exit('aapt failed:\n' + r.stdout[-4000:] + r.stderr[-8000:])

shutil.rmtree(work, ignore_errors=True)
os.makedirs(work)
# API 30-35 framework resources that the API-29 framework-res.apk lacks, as a first -I.
supplement = os.path.join(work, 'framework-supplement.apk')
sup = os.path.join(root, 'tools/framework-supplement')
aapt('package', '-f', '-x', '-M', os.path.join(sup, 'AndroidManifest.xml'), '-S', os.path.join(sup, 'res'), '-F', supplement)

def one_attr_definition(path, defined):
    """aapt v1 refuses an attr defined twice (two AARs of one family, or twice in one styleable): the first definition
    stays, later ones become plain references."""
    tree = ET.parse(path)
    changed = False
    def strip(el):
        for c in list(el):
            el.remove(c)
        for k in [k for k in el.attrib if k != 'name']:
            del el.attrib[k]
    top = tree.getroot()
    for el in list(top):
        if el.tag == 'attr' and ('format' in el.attrib or len(el)):
            n = el.get('name')
            if n in defined:
                top.remove(el); changed = True
            else:
                defined.add(n)
        elif el.tag == 'declare-styleable':
            seen = set()
            for a in list(el):
                if a.tag != 'attr':
                    continue
                n = a.get('name')
                if n in seen:
                    el.remove(a); changed = True; continue
                if n.startswith('android:') and ('format' in a.attrib or len(a)):
                    strip(a); changed = True
                seen.add(n)
                if ('format' in a.attrib or len(a)) and not n.startswith('android:'):
                    if n in defined:
                        strip(a); changed = True
                    else:
                        defined.add(n)
    if changed:
        tree.write(path, encoding='utf-8', xml_declaration=True)

# AAR resources, in the form aapt v1 reads.
defined = set()
res_dirs, packages = [], []
for d in sorted(glob.glob(os.path.join(aars, '*'))):
    manifest = open(os.path.join(d, 'AndroidManifest.xml')).read()
    package = re.search(r'package="([^"]+)"', manifest).group(1)
    if not os.path.isdir(os.path.join(d, 'res')) or not os.listdir(os.path.join(d, 'res')):
        continue
    if os.path.getsize(os.path.join(d, 'R.txt')) > 0:
        packages.append(package)
    dest = os.path.join(work, 'aar', os.path.basename(d))
    shutil.copytree(os.path.join(d, 'res'), dest)
    macros = {}
    for f in glob.glob(os.path.join(dest, 'values*', '*.xml')):
        for name, value in re.findall(r'<macro name="([^"]+)">(.*?)</macro>', open(f, encoding='utf-8').read(), re.S):
            macros[name] = value.strip()
    for f in glob.glob(os.path.join(dest, '*', '*.xml')) if macros else []:
        text = open(f, encoding='utf-8').read()
        fixed = text
        for _ in range(5):
            fixed = re.sub(r'@macro/([A-Za-z0-9_.]+)', lambda m: macros.get(m.group(1), m.group(0)), fixed)
        if fixed != text:
            open(f, 'w', encoding='utf-8').write(fixed)
    for f in glob.glob(os.path.join(dest, 'values*', '*.xml')):
        text = open(f, encoding='utf-8').read()
        fixed = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', text)
        fixed = re.sub(r'<id name="([^"]+)">\s*</id>', r'<item type="id" name="\1"/>', fixed)
        fixed = re.sub(r'<macro name=.*?</macro>', '', fixed, flags=re.S)
        fixed = re.sub(r'<dimen name="([^"]+)">([0-9.]+%)</dimen>', r'<item type="dimen" name="\1" format="fraction">\2</item>', fixed)
        fixed = re.sub(r'<staging-public-group.*?</staging-public-group>', '', fixed, flags=re.S)
        fixed = re.sub(r'<overlayable.*?</overlayable>', '', fixed, flags=re.S)
        if fixed != text:
            open(f, 'w', encoding='utf-8').write(fixed)
    for f in glob.glob(os.path.join(dest, 'layout*', '*.xml')):
        text = open(f, encoding='utf-8').read()
        fixed = text.replace('="@id/', '="@+id/')
        if fixed != text:
            open(f, 'w', encoding='utf-8').write(fixed)
    for f in glob.glob(os.path.join(dest, 'values*', '*.xml')):
        one_attr_definition(f, defined)
    res_dirs.append(dest)

# public.xml pins the ids of the checked-in R classes; names that src/main/res does not define yet get a plain value.
tools = os.path.dirname(os.path.abspath(__file__))
for script, extra in (('public_xml.py', []), ('res_defaults.py', [os.path.join(work, 'defaults')])):
    r = subprocess.run([sys.executable, os.path.join(tools, script), root, *extra, *res_dirs])
    if r.returncode:
        sys.exit(f'{script} failed')

args = ['package', '-f', '--auto-add-overlay', '--no-version-vectors', '-M', os.path.join(main, 'AndroidManifest.xml'),
        '-I', supplement, '-I', FRAMEWORK, '-F', apk, '-J', gen + '.tmp', '--non-constant-id',
        '--extra-packages', ':'.join(sorted(set(packages)))]
if os.path.isdir(os.path.join(main, 'res')):
    args += ['-S', os.path.join(main, 'res')]
for d in res_dirs:
    args += ['-S', d]
if os.path.isdir(os.path.join(work, 'defaults')):
    args += ['-S', os.path.join(work, 'defaults')]
if os.path.isdir(os.path.join(main, 'assets')):
    args += ['-A', os.path.join(main, 'assets')]
shutil.rmtree(gen + '.tmp', ignore_errors=True)
os.makedirs(gen + '.tmp')
aapt(*args)
# The app's own R classes are checked in (ids pinned through res/values/public.xml). This aapt writes one R.java for
# the manifest package only: each AAR package gets an R of the names in its R.txt, with the ids of the APK.
full = {}
text = open(os.path.join(gen + '.tmp', 'R.java'), encoding='utf-8').read()
for cls, body in re.findall(r'public static final class (\w+) \{(.*?)\n    \}', text, re.S):
    full[cls] = dict((m.group(2), m.group(1)) for m in re.finditer(r'public static (?:final )?(int(?:\[\])?) (\w+)\s*=', body))
    full[cls + '#src'] = {m.group(1): m.group(0) for m in re.finditer(r'public static (?:final )?int(?:\[\])? (\w+)\s*=\s*[^;]*;', body, re.S)}
shutil.rmtree(gen, ignore_errors=True)
for d in sorted(glob.glob(os.path.join(aars, '*'))):
    rtxt = os.path.join(d, 'R.txt')
    if not os.path.exists(rtxt) or not os.path.getsize(rtxt):
        continue
    package = re.search(r'package="([^"]+)"', open(os.path.join(d, 'AndroidManifest.xml')).read()).group(1)
    out = os.path.join(gen, *package.split('.'), 'R.java')
    if os.path.exists(out):
        continue
    types = {}
    for line in open(rtxt):
        parts = line.split()
        if len(parts) >= 3:
            src = full.get(parts[1] + '#src', {}).get(parts[2])
            if src:
                types.setdefault(parts[1], []).append(src)
    os.makedirs(os.path.dirname(out), exist_ok=True)
    with open(out, 'w') as f:
        f.write(f'package {package};\n\npublic final class R {{\n')
        for t, fields in sorted(types.items()):
            f.write(f'    public static final class {t} {{\n' + ''.join(f'        {x}\n' for x in fields) + '    }\n')
        f.write('}\n')
shutil.rmtree(gen + '.tmp')
# The APK must give each name of the checked-in R classes the id the class holds.
if subprocess.run([sys.executable, os.path.join(tools, 'check_ids.py'), root, apk]).returncode:
    sys.exit('resource ids differ from the checked-in R classes (see above)')
props = os.path.join(target, 'classes/com/android/tools/test_config.properties')
os.makedirs(os.path.dirname(props), exist_ok=True)
with open(props, 'w') as f:
    f.write(f'android_merged_manifest={os.path.join(main, "AndroidManifest.xml")}\n'
            f'android_resource_apk={apk}\nandroid_custom_package=com.zenlevan\n')
