"""Reads the checked-in R classes (every src/main/java/**/R.java): package, type, name, value; styleables as arrays."""
import glob, os, re

FIELD = re.compile(r'public static (?:final )?int\s+(\w+)\s*=\s*(0x[0-9a-fA-F]+|\d+)\s*;')
ARRAY = re.compile(r'public static (?:final )?int\[\]\s+(\w+)\s*=\s*(?:new int\[\]\s*)?\{([^}]*)\}\s*;', re.S)
CLASS = re.compile(r'public static final class (\w+)\s*\{')


def r_files(root):
    return sorted(glob.glob(os.path.join(root, 'src/main/java/**/R.java'), recursive=True))


def parse(path):
    """-> (package, {type: {name: id}}, {styleable: [attr ids]}); styleable index ints are left out."""
    text = open(path, encoding='utf-8').read()
    package = re.search(r'^\s*package\s+([\w.]+)', text, re.M).group(1)
    types, arrays = {}, {}
    parts = CLASS.split(text)
    for cls, body in zip(parts[1::2], parts[2::2]):
        if cls == 'styleable':
            for name, values in ARRAY.findall(body):
                arrays[name] = [int(v, 0) for v in re.findall(r'0x[0-9a-fA-F]+|\d+', values)]
            continue
        types[cls] = {name: int(value, 0) for name, value in FIELD.findall(body)}
    return package, types, arrays


def all_classes(root):
    return {path: parse(path) for path in r_files(root)}


def merged(root):
    """{(type, name): id} over all R classes; raises on a name with two ids or an id with two names."""
    out, by_id = {}, {}
    for path, (package, types, _) in all_classes(root).items():
        for t, fields in types.items():
            for n, v in fields.items():
                if out.setdefault((t, n), v) != v:
                    raise SystemExit(f'{path}: {t}/{n} = {v:#x}, elsewhere {out[(t, n)]:#x}')
                if by_id.setdefault(v, (t, n)) != (t, n):
                    raise SystemExit(f'{path}: {v:#x} is {t}/{n} and {by_id[v]}')
    return out


def styleables(root):
    """{name: [attr ids]} over all R classes, and the attr names of the index fields {styleable: [(index, attr)]}."""
    arrays, index = {}, {}
    for path in r_files(root):
        package, types, arr = parse(path)
        arrays.update(arr)
        text = open(path, encoding='utf-8').read()
        for name, value in FIELD.findall(text):
            for s in arr:
                if name.startswith(s + '_') and name[len(s) + 1:]:
                    index.setdefault(s, set()).add((int(value, 0), name[len(s) + 1:]))
    return arrays, {s: sorted(v) for s, v in index.items()}
